package unnamed;

import java.util.Map;

/** coil StrongMemoryCache entry. */
public class StrongEntry {
    public Image image;
    public Map extras;
}
