package unnamed;

import java.util.Map;

/** coil StrongMemoryCache entry (renamed library internal). */
public class StrongEntry {
    public Image image;
    public Map extras;
}
