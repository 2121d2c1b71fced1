/*
 * Mutable builder whose public fields are set directly; build copies them into a new
 * EventInternal. Fields left unset pass null, or zero for the two times.
 */
package unnamed;

import java.util.Map;

/** Firebase datatransport EventInternal.Builder. */
public class EventInternalBuilder {
    public Map autoMetadata;
    public String transportName;
    public Object code;
    public EncodedPayload encodedPayload;
    public long eventMillis;
    public long uptimeMillis;

    public EventInternalBuilder() {
    }

    public EventInternal build() {
        return new EventInternal(autoMetadata, transportName, code, encodedPayload, eventMillis, uptimeMillis);
    }
}
