package unnamed;

/** Firebase datatransport EventStoreConfig. */
public class EventStoreConfig {
    /** Age in milliseconds after which stored events are cleaned up. */
    public long eventCleanUpAge = 7L * 24 * 60 * 60 * 1000;
}
