/*
 * Wraps a default value, fixed at construction, for one option.
 */
package unnamed;

/** coil Extras.Key. */
public class OptionKey {
    public final Object defaultValue;

    public OptionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
