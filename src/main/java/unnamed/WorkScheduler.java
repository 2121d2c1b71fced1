package unnamed;

/** Firebase datatransport WorkScheduler. */
public interface WorkScheduler {
    void schedule(EventConsumer context, int attempt, boolean force);
}
