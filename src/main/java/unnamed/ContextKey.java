package unnamed;

/** Marker for the key of a context element. */
public interface ContextKey {
}
