package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** coil RealMemoryCache. */
public class MemoryCache {
    public final Object lock = new Object();
    public StrongMemoryCache strongCache = new StrongMemoryCache();
    public WeakCache weakCache = new WeakCache();

    public boolean remove(MemoryCacheKey key) {
        synchronized (lock) {
            boolean removed = ((LruMap) strongCache.cache).map.remove(key) != null;
            ArrayList weak = (ArrayList) ((LinkedHashMap) weakCache.entries).remove(key);
            return removed || weak != null;
        }
    }
}
