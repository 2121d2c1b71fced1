package unnamed;

/** libphonenumber sized key provider. */
public class SizedCache {
    public final int size;

    public SizedCache(int size) {
        this.size = size;
    }
}
