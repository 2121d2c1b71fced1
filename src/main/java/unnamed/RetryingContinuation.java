/*
 * Continuation state for a suspend call on OuterScope. invokeSuspend stores the result, sets the
 * top bit of label and re-enters outer.resume with this object.
 */
package unnamed;

public final class RetryingContinuation extends ScopedTask {
    public FunctionRef delegate;
    public String key;
    public final OuterScope outer;
    public Object result;
    public int label;

    public RetryingContinuation(OuterScope outer, ScopedTask continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(null, null, this);
    }
}
