package unnamed;

/** Unidentified stream of a library internal (compile-only). */
public class Stream {
    public boolean closed;

    public static void _access$onClosed(Stream stream) {
        stream.closed = true;
    }
}
