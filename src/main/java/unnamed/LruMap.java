package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** coil LruCache (renamed library internal). */
public class LruMap {
    public Map map = new LinkedHashMap(16, 0.75f, true);
}
