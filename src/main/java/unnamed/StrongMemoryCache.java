/*
 * Wraps each image and its extras in a new entry and puts the entry in the backing LRU map under
 * its key.
 */
package unnamed;

import java.util.Map;

/** coil StrongMemoryCache. */
public class StrongMemoryCache {
    public Object cache = new LruMap();

    public void set(MemoryCacheKey key, Image image, Map extras, long size) {
        StrongEntry entry = new StrongEntry();
        entry.image = image;
        entry.extras = extras;
        ((LruMap) cache).map.put(key, entry);
    }
}
