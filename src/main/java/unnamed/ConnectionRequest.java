package unnamed;

/** coil DiskLruCache editor (renamed library internal, probable). */
public class ConnectionRequest {
    public Object pool;
    public Object key;
    public boolean acquired;

    public void acquire(boolean value) {
        acquired = value;
    }
}
