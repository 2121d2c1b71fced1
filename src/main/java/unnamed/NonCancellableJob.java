/*
 * Job element that is always active and ignores cancellation, shared through the INSTANCE
 * singleton. Completion handlers and children are never registered; each such call returns
 * Handles.NON_DISPOSABLE. start reports false, cancel does nothing, and asking for a cancellation
 * cause throws IllegalStateException because this job never has one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends BaseContextElement implements JobElement {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(SwitchableHelper.THREE);

    public NonCancellableJob(ContextKey key) {
        super(key);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public DisposableRef invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        return Handles.NON_DISPOSABLE;
    }

    @Override
    public DisposableRef invokeOnCompletionNode(CompletionNode completionNode) {
        return Handles.NON_DISPOSABLE;
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public void cancel(CancellationException cause) {
    }

    @Override
    public ChildAttachment attachChild(ChildNode child) {
        return Handles.NON_DISPOSABLE;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
