/*
 * Presents a BackedStringList as a List that forwards reads to it and rejects changes. get, size
 * and both iterators delegate to the source, with the iterators wrapped in ReadOnly iterator
 * types. getRaw and unmodifiableView reach the source's elements list directly. AbstractList's
 * inherited add, set and remove(int) throw UnsupportedOperationException, as rejectMutation does.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList implements RawStringList, RandomAccess {
    public final BackedStringList source;

    public ReadOnlyList(BackedStringList source) {
        this.source = source;
    }

    @Override
    public final void rejectMutation(ProtoBytes chunk) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final RawStringList asList() {
        return this;
    }

    @Override
    public final Object getRaw(int index) {
        // Reads source.elements directly and bypasses source.get, which get uses.
        return this.source.elements.get(index);
    }

    @Override
    public final Object get(int index) {
        return (String)this.source.get(index);
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyIterator readOnlyIterator = new ReadOnlyIterator();
        readOnlyIterator.source = this.source.iterator();
        return readOnlyIterator;
    }

    @Override
    public final ListIterator listIterator(int index) {
        ReadOnlyListIterator readOnlyListIterator = new ReadOnlyListIterator();
        readOnlyListIterator.source = this.source.listIterator(index);
        return readOnlyListIterator;
    }

    @Override
    public final List unmodifiableView() {
        // The returned view is live: it reflects later changes to source.elements but cannot
        // modify them.
        return Collections.unmodifiableList(this.source.elements);
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
