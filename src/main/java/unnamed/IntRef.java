package unnamed;

/** A mutable int captured by a lambda (Ref.IntRef). */
public final class IntRef {
    public int element;
}
