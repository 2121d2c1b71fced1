/*
 * Holds one value or failure that is set once and read by blocking callers. complete and
 * completeExceptionally store the outcome through the inherited resumeWith, then wake waiters on
 * the inherited lock. await waits on that same lock until isCompleted is true, then returns the
 * outcome or rethrows the stored cause. Until then, getState reports a shared marker.
 */
package unnamed;

/** A value completed later (CompletableDeferred). */
public final class DeferredResult extends BaseCoroutine {
    /**
     * One marker instance serves every DeferredResult; getState returns it while nothing has been
     * stored.
     */
    private static final IncompleteState INCOMPLETE = new IncompleteState() {
    };

    public DeferredResult(boolean active) {
        super(null, active);
    }

    public Object getState() {
        return isCompleted() ? outcome() : INCOMPLETE;
    }

    /**
     * Returns false and changes nothing once completed, so only the first completion counts;
     * otherwise it stores the value and wakes every thread blocked in await.
     */
    public boolean complete(Object value) {
        if (isCompleted()) {
            return false;
        }
        resumeWith(value);
        wake();
        return true;
    }

    public boolean completeExceptionally(Throwable cause) {
        if (isCompleted()) {
            return false;
        }
        // Wrapping the cause in FailedState is how await tells a failure apart from a plain value.
        resumeWith(new FailedState(cause));
        wake();
        return true;
    }

    private void wake() {
        // Object.notifyAll throws IllegalMonitorStateException unless the caller holds the
        // monitor, hence the synchronized block.
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    /** Blocks until completed, then returns the value or throws the failure. */
    public Object await(Continuation continuation) {
        synchronized (this.lock) {
            // A loop, not a single wait, so a spurious wakeup just waits again until the state is
            // completed.
            while (!isCompleted()) {
                try {
                    this.lock.wait();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before turning the interruption into a
                    // CancellationException for the caller.
                    Thread.currentThread().interrupt();
                    throw new java.util.concurrent.CancellationException("interrupted");
                }
            }
        }
        Object state = outcome();
        if (state instanceof FailedState) {
            Throwable cause = ((FailedState) state).cause;
            // Unchecked throwables are rethrown as they are; a checked cause is wrapped, so an
            // IOException arrives as a RuntimeException whose cause is that IOException.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        return state;
    }
}
