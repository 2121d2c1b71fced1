/*
 * Event record assembled by EventInternalBuilder.build. It holds the payload with its metadata,
 * code and two times, eventMillis and uptimeMillis. Each argument is stored as given, with no
 * checks, so any reference may be null.
 */
package unnamed;

import java.util.Map;

/** Firebase datatransport EventInternal. */
public class EventInternal {
    public final Map metadata;
    public final String transportName;
    public final Object code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;

    public EventInternal(Map metadata, String transportName, Object code, EncodedPayload payload, long eventMillis, long uptimeMillis) {
        this.metadata = metadata;
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
    }
}
