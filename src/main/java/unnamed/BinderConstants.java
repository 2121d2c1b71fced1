package unnamed;

/** Class-initialisation read of a library internal. */
public class BinderConstants {
    public static int version;
}
