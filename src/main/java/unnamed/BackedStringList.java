/*
 * Forwards indexed reads, iteration and size to a public list, so any change to that list, or
 * replacing it, shows through the wrapper at once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** protobuf-lite LazyStringArrayList. */
public class BackedStringList {
    public List elements = new ArrayList();

    public Object get(int index) {
        return elements.get(index);
    }

    public Iterator iterator() {
        return elements.iterator();
    }

    public ListIterator listIterator(int index) {
        return elements.listIterator(index);
    }

    public int size() {
        return elements.size();
    }
}
