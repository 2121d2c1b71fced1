package unnamed;

/** A context holding itself under its key. */
public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
