package unnamed;

/** A pair of values (kotlin.Pair). */
public final class KeyerPair {
    public final Object first;
    public final Object second;

    public KeyerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyerPair && ObjectEquality.areEqual(this.first, ((KeyerPair) other).first)
                && ObjectEquality.areEqual(this.second, ((KeyerPair) other).second);
    }

    @Override
    public int hashCode() {
        return 31 * (this.first == null ? 0 : this.first.hashCode()) + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
