package unnamed;

import java.util.concurrent.CancellationException;

/** A job in a coroutine context, under the key {@code SwitchableHelper.THREE}. */
public interface JobElement extends ContextElement {
    boolean isActive();

    CancellationException getCancellationException();

    boolean start();

    void cancel(CancellationException cause);

    DisposableRef invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    DisposableRef invokeOnCompletionNode(CompletionNode completionNode);

    ChildAttachment attachChild(ChildNode child);
}
