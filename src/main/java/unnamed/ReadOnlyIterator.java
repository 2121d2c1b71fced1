/*
 * Iterator that forwards reading to source and refuses removal with UnsupportedOperationException;
 * source must be set before the first call.
 */
package unnamed;

import java.util.Iterator;

/** protobuf-lite UnmodifiableLazyStringList iterator. */
public class ReadOnlyIterator implements Iterator {
    public Iterator source;

    public ReadOnlyIterator() {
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
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
