package unnamed;

/** AppCompat VectorEnabledTintResources (renamed library internal). */
public class VectorEnabledTintResources {
    public static int a;
}
