package unnamed;

/** libphonenumber sized key provider (renamed library internal). */
public class SizedCache {
    public final int size;

    public SizedCache(int size) {
        this.size = size;
    }
}
