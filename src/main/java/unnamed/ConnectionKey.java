package unnamed;

/** coil DiskLruCache entry key (probable). */
public class ConnectionKey {
    public Object id;
}
