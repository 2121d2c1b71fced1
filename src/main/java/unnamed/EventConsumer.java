/*
 * Immutable pair of backend name and priority; withPriority returns a new instance with the same
 * backend name instead of changing this one.
 */
package unnamed;

/** Firebase datatransport TransportContext. */
public class EventConsumer {
    public final String backendName;
    public final Object priority;

    public EventConsumer(String backendName, Object priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public EventConsumer withPriority(Object priority) {
        return new EventConsumer(backendName, priority);
    }
}
