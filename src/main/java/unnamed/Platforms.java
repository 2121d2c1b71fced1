package unnamed;

/** Retrofit Platform.get() (renamed library internal). */
public class Platforms {
    public static PlatformSupport current = new PlatformSupport();
}
