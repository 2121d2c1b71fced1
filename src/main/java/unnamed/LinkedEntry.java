/*
 * Read-only map entry that pairs a key with an ObserverState value and carries next and previous
 * links, so entries can form a doubly linked chain. setValue always throws
 * UnsupportedOperationException. Equality needs an equal key and the very same value object. The
 * hash XORs the key and value hashes.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public LinkedEntry next;
    public LinkedEntry previous;
    public final ObserverState value;

    public LinkedEntry(Object key, ObserverState value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LinkedEntry) {
            LinkedEntry linkedEntry = (LinkedEntry) obj;
            // Values are compared by identity, not equals, so two entries holding equal but
            // distinct states are unequal.
            if (this.key.equals(linkedEntry.key) && this.value == linkedEntry.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both key and value must be non-null here, or hashCode throws NullPointerException.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
