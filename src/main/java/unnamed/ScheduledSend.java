/*
 * Runnable that, when run, asks the scheduler's work scheduler to schedule the given context with
 * the arguments 1 and false. The callback and the event it holds are not passed on by run.
 */
package unnamed;

/** Firebase datatransport DefaultScheduler's schedule step: persists and schedules the event. */
public class ScheduledSend implements Runnable {
    public final DefaultScheduler scheduler;
    public final EventConsumer context;
    public final ScheduleCallback callback;
    public final EventInternal event;

    public ScheduledSend(DefaultScheduler scheduler, EventConsumer context, ScheduleCallback callback, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.workScheduler.schedule(context, 1, false);
    }
}
