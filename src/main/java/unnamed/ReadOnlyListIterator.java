/*
 * List iterator that forwards movement and index queries in both directions to source. Every
 * change made through it throws UnsupportedOperationException, so the list underneath cannot be
 * edited this way.
 */
package unnamed;

import java.util.ListIterator;

/** protobuf-lite UnmodifiableLazyStringList list iterator. */
public class ReadOnlyListIterator implements ListIterator {
    /**
     * Must be assigned before use; the no-argument constructor leaves it null.
     */
    public ListIterator source;

    public ReadOnlyListIterator() {
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }

    @Override
    public boolean hasPrevious() {
        return source.hasPrevious();
    }

    @Override
    public Object previous() {
        return source.previous();
    }

    @Override
    public int nextIndex() {
        return source.nextIndex();
    }

    @Override
    public int previousIndex() {
        return source.previousIndex();
    }

    /**
     * remove, set and add all refuse, whatever the position.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
