/*
 * Keeps records in insertion order in a growable array; each record stores its own slot in
 * poolIndex, so removal finds it directly.
 */
package unnamed;

/** okio AsyncTimeout priority queue. */
public class RecordHeap {
    public PooledRecord[] items;
    public int size;

    public RecordHeap() {
    }

    public void add(PooledRecord record) {
        // Doubling needs items already allocated with at least one slot.
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        record.poolIndex = size;
        items[size++] = record;
    }

    public void remove(PooledRecord record) {
        int i = record.poolIndex;
        // Stale or foreign records are ignored; removing slot 1 of 4 shifts slots 2 and 3 down and
        // renumbers them.
        if (i < 0 || i >= size || items[i] != record) {
            return;
        }
        System.arraycopy(items, i + 1, items, i, size - i - 1);
        items[--size] = null;
        for (int j = i; j < size; j++) {
            items[j].poolIndex = j;
        }
        record.poolIndex = -1;
    }
}
