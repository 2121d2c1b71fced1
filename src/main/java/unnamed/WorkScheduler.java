package unnamed;

/** Firebase datatransport WorkScheduler (renamed library internal). */
public interface WorkScheduler {
    void schedule(EventConsumer context, int attempt, boolean force);
}
