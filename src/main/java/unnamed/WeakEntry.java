package unnamed;

import java.lang.ref.Reference;
import java.util.Map;

/** coil WeakMemoryCache entry. */
public class WeakEntry {
    public Reference imageRef;
    public Map extras;
}
