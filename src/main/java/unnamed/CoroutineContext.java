package unnamed;

/** A set of context elements, one per key. */
public interface CoroutineContext {
    ContextElement get(ContextKey key);

    CoroutineContext plus(CoroutineContext other);
}
