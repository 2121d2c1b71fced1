package unnamed;

/** coil getExtra: an option's value or its key's default. */
public class RequestOptions {
    public static Object get(Request request, OptionKey key) {
        Object value = request.options.get(key);
        return value != null ? value : key.defaultValue;
    }

    public static Object getFromContext(ImageOptions options, OptionKey key) {
        Object value = options.extras.get(key);
        return value != null ? value : key.defaultValue;
    }
}
