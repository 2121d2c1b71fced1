package unnamed;

/** AppCompat VectorEnabledTintResources (renamed library internal). */
public class VectorEnabledTintResources {
    public static int MAX_SDK_WHERE_REQUIRED;
}
