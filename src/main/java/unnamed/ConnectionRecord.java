package unnamed;

/** coil DiskLruCache entry (probable). */
public class ConnectionRecord {
}
