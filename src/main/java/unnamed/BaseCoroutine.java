/*
 * Keeps a job's status, outcome, cancel cause, completion handlers and children under one lock.
 * Status moves from NEW or ACTIVE through COMPLETING to COMPLETED, or to CANCELLED from any state
 * that is not done. The constructor joins the parent job found in the parent context, start runs
 * the body through the context's dispatcher, and resumeWith takes its value or failure. finish
 * runs each handler once and then detaches from the parent, which may let the parent finish too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * A coroutine and its job (AbstractCoroutine). It is active until cancelled or until its body has
 * ended and every child job has completed. Cancelling it cancels its children.
 */
public abstract class BaseCoroutine extends BaseContextElement implements JobElement, Continuation, CoroutineScope, ChildNode {
    /**
     * COMPLETING means the body has ended but children remain; CANCELLED and COMPLETED are final
     * and make isDone true.
     */
    private static final int NEW = 0;
    private static final int ACTIVE = 1;
    private static final int COMPLETING = 2;
    private static final int CANCELLED = 3;
    private static final int COMPLETED = 4;

    /**
     * Contains this element, so a lookup under key THREE finds this job; with no parent context,
     * the context is this element alone.
     */
    public final CoroutineContext context;
    /**
     * Guards every mutable field below; handlers and child cancels run only after the lock is
     * released.
     */
    protected final Object lock = new Object();
    private int status;
    private Object outcome;
    private CancellationException cancelCause;
    private final ArrayList<Handler> handlers = new ArrayList<>();
    private final ArrayList<BaseCoroutine> children = new ArrayList<>();
    /**
     * Disposed in finish, which removes this job from the parent's children and lets the parent
     * retry finishing.
     */
    private DisposableRef parentHandle;

    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(SwitchableHelper.THREE);
        this.status = active ? ACTIVE : NEW;
        if (parentContext == null) {
            this.context = this;
        } else {
            this.context = parentContext.plus(this);
            initParentJob((JobElement) parentContext.get(SwitchableHelper.THREE));
        }
    }

    public void initParentJob(JobElement parent) {
        // A null parent makes this a root job; attaching a job to itself is skipped.
        if (parent != null && parent != this) {
            this.parentHandle = parent.attachChild(this);
        }
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /** Runs the block with this coroutine as its completion: dispatched (DEFAULT) or on this thread (UNDISPATCHED). */
    public void start(StartMode mode, Object receiver, Function2 block) {
        // Moves NEW to ACTIVE; a job that is already active is left as it is, and the body still
        // runs.
        start();
        Runnable body = () -> {
            // Checked when the body actually runs, because a cancel can arrive between dispatch
            // and run.
            if (isDone()) {
                return;
            }
            Object result;
            try {
                result = block.invoke(receiver, this);
            } catch (Throwable t) {
                result = new FailedState(t);
            }
            resumeWith(result);
        };
        if (mode == StartMode.UNDISPATCHED) {
            body.run();
            return;
        }
        // With no dispatcher under key ONE the default is used; a dispatcher that needs no
        // dispatch runs the body inline.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.context.get(SwitchableHelper.ONE);
        if (dispatcher == null) {
            dispatcher = DispatcherHolder.DEFAULT;
        }
        if (dispatcher.isDispatchNeeded(this.context)) {
            dispatcher.dispatch(this.context, body);
        } else {
            body.run();
        }
    }

    /** The body ended with a value, or with a {@link FailedState}. */
    @Override
    public void resumeWith(Object result) {
        if (result instanceof FailedState) {
            Throwable cause = ((FailedState) result).cause;
            // A cancellation thrown by the body is treated as a plain cancel, with no failure
            // handling.
            if (cause instanceof CancellationException) {
                cancel((CancellationException) cause);
                return;
            }
            CancellationException wrapped = new CancellationException("Coroutine failed");
            wrapped.initCause(cause);
            // The failure is stored before cancel, which sets its own FailedState only when no
            // outcome exists, so the real cause is kept; a job that is already done drops the
            // failure without calling handleFailure.
            synchronized (this.lock) {
                if (isDone()) {
                    return;
                }
                this.outcome = result;
            }
            cancel(wrapped);
            handleFailure(cause);
            return;
        }
        synchronized (this.lock) {
            // Only the first value counts: a job that is already completing, cancelled or
            // completed ignores it.
            if (this.status != ACTIVE && this.status != NEW) {
                return;
            }
            this.outcome = result;
            this.status = COMPLETING;
        }
        // Completes now only if no children are left; otherwise the last ChildLink.dispose calls
        // tryFinish.
        tryFinish();
    }

    /** A failure of the body; the launched coroutine rethrows it on its thread. */
    protected void handleFailure(Throwable cause) {
    }

    private boolean isDone() {
        synchronized (this.lock) {
            return this.status == CANCELLED || this.status == COMPLETED;
        }
    }

    public boolean isCancelled() {
        synchronized (this.lock) {
            return this.status == CANCELLED;
        }
    }

    @Override
    public boolean isActive() {
        synchronized (this.lock) {
            return this.status == ACTIVE || this.status == COMPLETING;
        }
    }

    public boolean isCompleted() {
        return isDone();
    }

    /** The value the body ended with, or a FailedState; null before completion. */
    protected Object outcome() {
        synchronized (this.lock) {
            return this.outcome;
        }
    }

    @Override
    public CancellationException getCancellationException() {
        // A job in NEW, ACTIVE or COMPLETING has no cancellation exception yet, so this throws.
        synchronized (this.lock) {
            if (this.status == CANCELLED) {
                return this.cancelCause;
            }
            if (this.status == COMPLETED) {
                return new CancellationException("Job has completed normally");
            }
        }
        throw new IllegalStateException("Job is still active: " + this);
    }

    @Override
    public boolean start() {
        synchronized (this.lock) {
            if (this.status == NEW) {
                this.status = ACTIVE;
                return true;
            }
            return false;
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        ArrayList<BaseCoroutine> kids;
        synchronized (this.lock) {
            if (isDone()) {
                return;
            }
            this.status = CANCELLED;
            this.cancelCause = cause != null ? cause : new CancellationException("Job was cancelled");
            // A value already stored while COMPLETING is kept; only an empty outcome gets the
            // cancel cause.
            if (this.outcome == null) {
                this.outcome = new FailedState(this.cancelCause);
            }
            // Children are copied and cleared under the lock, then each is cancelled outside it
            // with the default cause, so their later detach finds nothing to remove.
            kids = new ArrayList<>(this.children);
            this.children.clear();
        }
        for (BaseCoroutine child : kids) {
            child.cancel(null);
        }
        finish(this.cancelCause);
    }

    private void tryFinish() {
        synchronized (this.lock) {
            // Example: a body ends while two children are live; the first child's detach leaves
            // one and returns here, and the second empties the list, so the job becomes COMPLETED.
            if (this.status != COMPLETING || !this.children.isEmpty()) {
                return;
            }
            this.status = COMPLETED;
        }
        finish(null);
    }

    private void finish(Throwable cause) {
        ArrayList<Handler> toRun;
        synchronized (this.lock) {
            // Copied and cleared so that each handler runs once, and run outside the lock so a
            // handler may call back into this job; they receive the cancel cause, or null on
            // normal completion.
            toRun = new ArrayList<>(this.handlers);
            this.handlers.clear();
        }
        for (Handler h : toRun) {
            h.callback.invoke(cause);
        }
        if (this.parentHandle != null) {
            this.parentHandle.dispose();
        }
    }

    @Override
    public DisposableRef invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler) {
        Throwable cause;
        synchronized (this.lock) {
            // A job that is not done stores the handler and returns it, so disposing it removes
            // the handler before finish; a done job runs it at once only when invokeImmediately is
            // set.
            if (!isDone()) {
                Handler h = new Handler(handler);
                this.handlers.add(h);
                return h;
            }
            cause = this.status == CANCELLED ? this.cancelCause : null;
        }
        if (invokeImmediately) {
            handler.invoke(cause);
        }
        return Handles.NON_DISPOSABLE;
    }

    @Override
    public DisposableRef invokeOnCompletionNode(CompletionNode completionNode) {
        return Handles.NON_DISPOSABLE;
    }

    @Override
    public ChildAttachment attachChild(ChildNode child) {
        if (!(child instanceof BaseCoroutine)) {
            return Handles.NON_DISPOSABLE;
        }
        BaseCoroutine coroutine = (BaseCoroutine) child;
        synchronized (this.lock) {
            if (!isDone()) {
                this.children.add(coroutine);
                return new ChildLink(coroutine);
            }
        }
        // Attaching to a job that is already done cancels the child at once.
        coroutine.cancel(null);
        return Handles.NON_DISPOSABLE;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    private final class Handler implements DisposableRef {
        final CompletionCallback callback;

        Handler(CompletionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void dispose() {
            synchronized (lock) {
                handlers.remove(this);
            }
        }
    }

    private final class ChildLink implements ChildAttachment {
        final BaseCoroutine child;

        ChildLink(BaseCoroutine child) {
            this.child = child;
        }

        @Override
        public void dispose() {
            synchronized (lock) {
                // Removing the child and retrying finish lets a parent waiting in COMPLETING end
                // once its last child detaches.
                children.remove(this.child);
            }
            tryFinish();
        }
    }
}
