package unnamed;

/** Firebase datatransport WorkScheduler (renamed library internal). */
public interface WorkScheduler {
    void E(EventConsumer context, int attempt, boolean force);
}
