/*
 * Runs as a coroutine body tied to one deferred. invoke makes a fresh copy and runs it, and create
 * drops the passed value. invokeSuspend first passes the incoming result to throwOnFailure, then
 * returns what await gives, with itself as the continuation.
 */
package unnamed;

/** Waits for a deferred and returns its value. */
public final class AwaitBlock extends SuspendLambda implements Function2 {
    public final DeferredResult deferred;

    public AwaitBlock(DeferredResult deferred, Continuation completion) {
        super(2, completion);
        this.deferred = deferred;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((AwaitBlock) this.create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AwaitBlock(this.deferred, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        return this.deferred.await(this);
    }
}
