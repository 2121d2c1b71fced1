package unnamed;

import java.util.Map;
import java.util.Objects;

/** coil MemoryCache.Key. */
public class MemoryCacheKey {
    public final String key;
    public Map extras;

    public MemoryCacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemoryCacheKey && key.equals(((MemoryCacheKey) other).key)
                && Objects.equals(extras, ((MemoryCacheKey) other).extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + (extras == null ? 0 : extras.hashCode());
    }
}
