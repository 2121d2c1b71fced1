/*
 * Stores a fetcher factory, an int kind and the type it serves, exactly as passed.
 */
package unnamed;

/** coil fetcher registration. */
public class FetcherRegistration {
    public final Object factory;
    public final int kind;
    public final Object type;

    public FetcherRegistration(Object factory, int kind, Object type) {
        this.factory = factory;
        this.kind = kind;
        this.type = type;
    }
}
