package unnamed;

/** Unidentified closeable of a library internal. */
public interface CloseableResource {
    void close();
}
