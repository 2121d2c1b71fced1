package unnamed;

/** coil Extras.Key (renamed library internal). */
public class OptionKey {
    public final Object defaultValue;

    public OptionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
