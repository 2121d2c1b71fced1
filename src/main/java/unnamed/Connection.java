package unnamed;

/** Unidentified closeable connection of a library internal. */
public interface Connection {
    void close();
}
