package unnamed;

/** Unidentified buffer base of a library internal. */
public class ByteSource {
    public ByteSource() {
    }
}
