/*
 * A suspend lambda that runs the block with its scope, passing itself as the continuation, and
 * completes the deferred with the block's value or failure. The invoke method makes a copy bound
 * to the given scope and completion, then runs that copy at once.
 */
package unnamed;

/** Runs a block and completes a deferred with its result or failure. */
public final class DeferredBlock extends SuspendLambda implements Function2 {
    public final DeferredResult deferred;
    public final Function2 block;
    public Object scope;

    public DeferredBlock(DeferredResult deferred, Function2 block, Continuation completion, int arity) {
        super(arity, completion);
        this.deferred = deferred;
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // create returns a Continuation, so the cast is needed to reach invokeSuspend on the fresh
        // copy.
        return ((DeferredBlock) this.create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The copy carries the scope, so the template instance is left unbound and can be reused.
        DeferredBlock copy = new DeferredBlock(this.deferred, this.block, completion, this.arity);
        copy.scope = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            this.deferred.complete(this.block.invoke(this.scope, this));
        } catch (Throwable t) {
            // Throwable is caught, Errors included, so a failure goes to the deferred instead of
            // the caller, and Unit is returned either way.
            this.deferred.completeExceptionally(t);
        }
        return Unit.INSTANCE;
    }
}
