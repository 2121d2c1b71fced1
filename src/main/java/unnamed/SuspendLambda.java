package unnamed;

/**
 * A coroutine body (kotlin SuspendLambda). {@code create(completion, value)} makes a fresh copy bound to
 * the completion; the copy's {@code invokeSuspend} runs the body.
 */
public abstract class SuspendLambda extends ScopedTask {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);
}
