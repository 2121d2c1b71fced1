/*
 * Walks the completion chain in a loop rather than by recursion, so a long chain of nested bodies
 * resumes without growing the stack.
 */
package unnamed;

/** A continuation whose body is {@link #invokeSuspend}; on resume it runs the body and resumes its completion. */
public abstract class BaseContinuationImpl implements Continuation {
    private static final Object SUSPENDED = new Object();
    public final Continuation completion;

    public BaseContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    /** Releases the intercepted continuation; nothing to do here. */
    public void releaseIntercepted() {
    }

    @Override
    public void resumeWith(Object result) {
        BaseContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                // A thrown exception becomes a FailedState that is passed on as the next body's
                // input, not rethrown here.
                outcome = new FailedState(t);
            }
            current.releaseIntercepted();
            // A chained base continuation runs in the same loop with this outcome; the first
            // completion of any other kind is resumed directly and ends the walk, and a null
            // completion just ends it.
            if (next instanceof BaseContinuationImpl) {
                current = (BaseContinuationImpl) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }
}
