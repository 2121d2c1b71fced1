/*
 * Holds a pool, a key and an acquired flag; acquire only sets that flag.
 */
package unnamed;

/** coil DiskLruCache editor (probable). */
public class ConnectionRequest {
    public Object pool;
    public Object key;
    public boolean acquired;

    public void acquire(boolean value) {
        acquired = value;
    }
}
