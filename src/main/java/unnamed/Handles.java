/*
 * Supplies one shared handle whose disposal has no effect.
 */
package unnamed;

/** A handle whose disposal does nothing (NonDisposableHandle). */
public final class Handles implements DisposableRef, ChildAttachment {
    public static final Handles NON_DISPOSABLE = new Handles();

    /**
     * Private, so NON_DISPOSABLE is the only instance.
     */
    private Handles() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
