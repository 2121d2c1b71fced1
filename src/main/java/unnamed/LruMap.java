package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** coil LruCache. */
public class LruMap {
    public Map map = new LinkedHashMap(16, 0.75f, true);
}
