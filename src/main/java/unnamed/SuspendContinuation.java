/*
 * Holds one suspended call's state for CoroutineOwner.resume: invokeSuspend stores the result,
 * sets label's top bit and re-enters resume with itself.
 */
package unnamed;

public final class SuspendContinuation extends ScopedTask {

    public final CoroutineOwner owner;

    public SuspendContinuation(CoroutineOwner owner, ScopedTask completion) {
        super(completion);
        this.owner = owner;
    }

    public int label;
    public CoroutineResult result;
    public Object value;

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
