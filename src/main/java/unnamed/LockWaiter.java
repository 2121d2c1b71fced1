/*
 * Wraps a continuation that is suspended waiting on a lock and forwards most calls to it. Both
 * resume paths clear the lock's OWNER field. resume always clears it and then resumes the delegate
 * with a cancellation listener built around a TaskDispatcher. tryResume clears it only when the
 * delegate accepts the resume and returns a token.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockWaiter implements Resumable, SuspendWaiter {
    public final LockImpl owner;
    public final ResumableContinuation delegate;

    public LockWaiter(LockImpl owner, ResumableContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void registerCancellation(WaitSegment segment, int index) {
        this.delegate.registerCancellation(segment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void completeResume(Object token) {
        this.delegate.completeResume(token);
    }

    @Override
    public final void resume(Object value, Function3 onCancellation) {
        Unit result = (Unit)value;
        AtomicReferenceFieldUpdater updater = LockImpl.OWNER;
        LockImpl lock = this.owner;
        // Cleared unconditionally here, unlike tryResume, and before the delegate is resumed.
        updater.set(lock, null);
        TaskDispatcher taskDispatcher = new TaskDispatcher(lock, this);
        ResumableContinuation continuation = this.delegate;
        // Resumes with the delegate's own resume mode and a cancellation listener that wraps the
        // dispatcher built above.
        continuation.resumeImpl(result, continuation.resumeMode, new CancelListener(0, taskDispatcher));
    }

    @Override
    public final ResumeToken tryResume(Object value, Function3 onCancellation) {
        Unit result = (Unit)value;
        LockImpl lock = this.owner;
        CancelListener listener = new CancelListener(lock, this);
        ResumeToken token = this.delegate.tryResumeWithHandler(result, listener);
        // A null token means the delegate declined the resume, so the owner field is left as it
        // was.
        if(token != null) {
            LockImpl.OWNER.set(lock, null);
        }
        return token;
    }

    @Override
    public final void resumeWith(Object value) {
        this.delegate.resumeWith(value);
    }
}
