/*
 * Wraps one record fixed at construction and exposes it directly.
 */
package unnamed;

/** coil DiskLruCache snapshot (probable). */
public class ConnectionHandle {
    public final ConnectionRecord record;

    public ConnectionHandle(ConnectionRecord record) {
        this.record = record;
    }
}
