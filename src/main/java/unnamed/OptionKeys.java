/*
 * Three shared keys: original size, an empty transformation list, and last-modified keys on.
 */
package unnamed;

/** coil extras keys. */
public class OptionKeys {
    public static final OptionKey SIZE = new OptionKey(Size.ORIGINAL);
    public static final OptionKey TRANSFORMATIONS = new OptionKey(java.util.Collections.emptyList());
    public static final OptionKey ADD_LAST_MODIFIED_TO_KEY = new OptionKey(Boolean.TRUE);
}
