/*
 * Holds the shared PlatformSupport instance, created at class load.
 */
package unnamed;

/** Retrofit Platform.get(). */
public class Platforms {
    public static PlatformSupport current = new PlatformSupport();
}
