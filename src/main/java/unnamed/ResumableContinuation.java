package unnamed;

/** A continuation that is resumed once (CancellableContinuationImpl). */
public class ResumableContinuation implements Continuation {
    public final Continuation delegate;
    public final CoroutineContext context;
    public final int resumeMode;
    private boolean resumed;

    public ResumableContinuation(Continuation delegate, int resumeMode) {
        this.delegate = delegate;
        this.context = delegate.getContext();
        this.resumeMode = resumeMode;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    public void registerCancellation(WaitSegment segment, int index) {
    }

    public void completeResume(Object token) {
    }

    public void resumeImpl(Object value, int mode, Function3 onCancellation) {
        resumeWith(value);
    }

    public ResumeToken tryResumeWithHandler(Object value, CancelListener handler) {
        synchronized (this) {
            if (this.resumed) {
                return null;
            }
        }
        resumeWith(value);
        return ResumeToken.RESUME_TOKEN;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (this.resumed) {
                return;
            }
            this.resumed = true;
        }
        this.delegate.resumeWith(result);
    }

    /** Detaches from the parent job; nothing is attached here. */
    public void detachChild() {
    }
}
