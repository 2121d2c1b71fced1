/*
 * Answers get only for the exact key object it was built with, compared by identity, and leaves
 * joining with another context to CombinedContext.
 */
package unnamed;

/** A context element with a fixed key (AbstractCoroutineContextElement). */
public abstract class BaseContextElement implements ContextElement {
    private final ContextKey key;

    public BaseContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return key == this.key ? this : null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return CombinedContext.plus(this, other);
    }
}
