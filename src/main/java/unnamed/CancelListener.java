/*
 * Callback run when a resumed waiter is cancelled. Kind 0 forwards the cause to a one-argument
 * function, and the lock constructor sets kind 1 to release the lock held for the waiter.
 */
package unnamed;

/** The on-cancellation callbacks of a resumed waiter. */
public final class CancelListener implements Function3 {
    public final int kind;
    public final Object fn;
    public final LockImpl lock;
    public final LockWaiter waiter;

    public CancelListener(int kind, Object fn) {
        this.kind = kind;
        this.fn = fn;
        this.lock = null;
        this.waiter = null;
    }

    public CancelListener(LockImpl lock, LockWaiter waiter) {
        this.kind = 1;
        this.fn = null;
        this.lock = lock;
        this.waiter = waiter;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        // Only the cause is used; the value and context arguments are ignored.
        if (this.kind == 0) {
            ((Function1) this.fn).invoke(cause);
        } else {
            // The recorded owner is cleared before unlock is called with a null owner.
            LockImpl.OWNER.set(this.lock, null);
            this.lock.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
