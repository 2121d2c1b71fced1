package unnamed;

import java.util.Map;

/** Firebase datatransport EventInternal.Builder (renamed library internal). */
public class EventInternalBuilder {
    public Map a;
    public String b;
    public Object c;
    public EncodedPayload d;
    public long e;
    public long f;

    public EventInternalBuilder() {
    }

    public EventInternal j() {
        return new EventInternal(a, b, c, d, e, f);
    }
}
