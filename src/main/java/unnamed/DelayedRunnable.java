/*
 * Runs a deferred lifecycle step: if the resumed count is still zero when the task runs, it sends
 * ON_PAUSE to the registry, and if the started count is also zero, ON_STOP too.
 */
package unnamed;

/** The process lifecycle's delayed pause/stop (kind 13). */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // kind is not checked; a target that is not a ProcessLifecycle makes this cast throw
        // ClassCastException.
        ProcessLifecycle lifecycle = (ProcessLifecycle) this.target;
        if (lifecycle.resumedCount == 0) {
            lifecycle.registry.handleEvent(LifecycleEventKind.ON_PAUSE);
            if (lifecycle.startedCount == 0) {
                lifecycle.registry.handleEvent(LifecycleEventKind.ON_STOP);
            }
        }
    }
}
