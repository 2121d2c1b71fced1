package unnamed;

/** AppCompat VectorEnabledTintResources. */
public class VectorEnabledTintResources {
    public static int MAX_SDK_WHERE_REQUIRED;
}
