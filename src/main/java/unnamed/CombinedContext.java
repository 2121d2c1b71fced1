/*
 * Merges coroutine contexts into an insertion-ordered map that holds at most one element per key.
 * The plus method flattens both sides into their elements and lets each right-hand element replace
 * a left-hand one with the same key. When only one element remains, that element is returned
 * instead of a wrapper. The get method is a plain map lookup and returns null for a missing key.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

/** A context of several elements; on {@code plus} the right side wins per key. */
final class CombinedContext implements CoroutineContext {
    private final LinkedHashMap<ContextKey, ContextElement> elements;

    private CombinedContext(LinkedHashMap<ContextKey, ContextElement> elements) {
        this.elements = elements;
    }

    static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        // A null or empty side returns the other side unchanged, so two nulls give null.
        if (right == null || right == EmptyContext.INSTANCE) {
            return left;
        }
        if (left == null || left == EmptyContext.INSTANCE) {
            return right;
        }
        LinkedHashMap<ContextKey, ContextElement> map = new LinkedHashMap<>();
        for (ContextElement e : elementsOf(left)) {
            map.put(e.getKey(), e);
        }
        for (ContextElement e : elementsOf(right)) {
            // Removing before putting moves a replaced key to the end of the order; a bare put
            // would keep the left element's position.
            map.remove(e.getKey());
            map.put(e.getKey(), e);
        }
        if (map.size() == 1) {
            return map.values().iterator().next();
        }
        return new CombinedContext(map);
    }

    private static Collection<ContextElement> elementsOf(CoroutineContext c) {
        if (c instanceof CombinedContext) {
            return ((CombinedContext) c).elements.values();
        }
        if (c instanceof ContextElement) {
            return java.util.Collections.singletonList((ContextElement) c);
        }
        // Any other context, such as the empty one, contributes no elements.
        return java.util.Collections.emptyList();
    }

    @Override
    public ContextElement get(ContextKey key) {
        return this.elements.get(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return plus(this, other);
    }

    @Override
    public String toString() {
        return this.elements.values().toString();
    }
}
