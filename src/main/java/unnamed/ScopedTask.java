/*
 * Base continuation that carries its own CoroutineContext and an intercepted parent continuation.
 * The context defaults to the wrapped continuation's context, or to null when that continuation is
 * null. releaseIntercepted first detaches any reusable child handle held by the intercepted
 * DispatchedContinuation. It then replaces parent with CompletedContinuation.INSTANCE.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class ScopedTask extends BaseContinuationImpl {

    public final CoroutineContext scope;
    public transient Continuation parent;

    public ScopedTask(Continuation cont) {
        this(cont, cont != null ? cont.getContext() : null);
    }

    public ScopedTask(Continuation cont, CoroutineContext _scope) {
        super(cont);
        this.scope = _scope;
    }

    @Override
    public CoroutineContext getContext() {
        return this.scope;
    }

    @Override
    public void releaseIntercepted() {
        Continuation completion = this.parent;
        Object object;
        // There is nothing to detach when no intercepted continuation was stored or when it is
        // this task itself.
        if (completion != null && completion != this) {
            ContextElement element = this.getContext().get(SwitchableHelper.ONE);
            CoroutineDispatcher job = (CoroutineDispatcher)element;
            DispatchedContinuation paramJob = (DispatchedContinuation)completion;
            Unsafe unsafe;
            long offset;
            // wait until the pending reusable marker is gone
            do {
                unsafe = UnsafeHolder.UNSAFE;
                offset = DispatchedContinuation.REUSABLE_CONTINUATION_OFFSET;
            } while (unsafe.getObjectVolatile(paramJob, offset) == DispatchedContinuation.REUSABLE_CLAIMED);
            // The slot is read once more after the wait. Only a ResumableContinuation found there
            // has a child to detach, and any other value is ignored.
            object = unsafe.getObjectVolatile(paramJob, offset);
            ResumableContinuation childHandle = null;
            if (object instanceof ResumableContinuation) {
                childHandle = (ResumableContinuation) object;
            }

            if (childHandle != null) {
                childHandle.detachChild();
            }
        }

        this.parent = CompletedContinuation.INSTANCE;
    }
}
