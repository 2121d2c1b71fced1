/*
 * Single shared instance exposing two distinct plain objects, each returned unchanged by its
 * accessor, so they can be compared by identity.
 */
package unnamed;

/** Unidentified registry of a library internal. */
public class Registry {
    public static final Registry INSTANCE = new Registry();

    public final Object primary = new Object();
    public final Object secondary = new Object();

    public Object primary() {
        return primary;
    }

    public Object secondary() {
        return secondary;
    }
}
