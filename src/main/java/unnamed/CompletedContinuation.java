/*
 * A shared singleton on which every call throws IllegalStateException, so any later use of a
 * released continuation fails loudly.
 */
package unnamed;

/** Marks a continuation that has been released. */
public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation INSTANCE = new CompletedContinuation();

    private CompletedContinuation() {
    }

    @Override
    public CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }
}
