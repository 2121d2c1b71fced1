package unnamed;

/** coil RealImageLoader's memory-cache access. */
public class MemoryCacheProvider {
    public ComponentRegistry registry = new ComponentRegistry();
    public MemoryCache cache;

    public MemoryCache memoryCache() {
        return cache;
    }
}
