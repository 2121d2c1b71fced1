package unnamed;

/** coil DiskLruCache entry (renamed library internal, probable). */
public class ConnectionRecord {
}
