package unnamed;

/** Firebase datatransport Uploader (renamed library internal). */
public class RetryOwner {
    public Object a;
    public WorkScheduler b;
    public EventStorage d;
    public EventStorage storage;
    public WallClock clock = new WallClock();

    public RetryOwner() {
    }

    /** Uploads the pending events of the context; here nothing is sent, so the work is rescheduled. */
    public void c(EventConsumer context, int attempt) {
        b.E(context, attempt + 1, false);
    }
}
