/*
 * Guarded task that schedules the same event context again on the owner's work scheduler with the
 * attempt count raised by one: a task built with attempt 2 schedules attempt 3. run always returns
 * null.
 */
package unnamed;

/** Firebase datatransport Uploader's "no network: reschedule" critical section. */
public class RescheduleTask implements GuardedTask {
    public final RetryOwner owner;
    public final EventConsumer context;
    public final int attempt;

    public RescheduleTask(RetryOwner owner, EventConsumer context, int attempt) {
        this.owner = owner;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public Object run() {
        owner.workScheduler.schedule(context, attempt + 1, false);
        return null;
    }
}
