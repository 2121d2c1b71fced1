package unnamed;

/** libphonenumber default key provider. */
public class DefaultCache {
    public DefaultCache() {
    }
}
