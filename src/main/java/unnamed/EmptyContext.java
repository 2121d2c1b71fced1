/*
 * Singleton context with no elements. get finds nothing and returns null, and plus returns the
 * other context unchanged, so the empty context plus X is X itself.
 */
package unnamed;

/** The context without elements. */
public final class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return other;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
