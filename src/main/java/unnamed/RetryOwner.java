package unnamed;

/** Firebase datatransport Uploader. */
public class RetryOwner {
    public Object context;
    public WorkScheduler workScheduler;
    public EventStorage eventStore;
    public EventStorage storage;
    public WallClock clock = new WallClock();

    public RetryOwner() {
    }

    /** Uploads the pending events of the context; here nothing is sent, so the work is rescheduled. */
    public void logAndUpdateState(EventConsumer context, int attempt) {
        workScheduler.schedule(context, attempt + 1, false);
    }
}
