package unnamed;

/** coil DiskLruCache entry key (renamed library internal, probable). */
public class ConnectionKey {
    public Object id;
}
