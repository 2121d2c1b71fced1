package unnamed;

/** libphonenumber default key provider (renamed library internal). */
public class DefaultCache {
    public DefaultCache() {
    }
}
