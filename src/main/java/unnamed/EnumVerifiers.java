package unnamed;

/** protobuf-lite EnumVerifier that accepts every value (renamed library internal). */
public class EnumVerifiers {
    public static Object ANY = new Object();
}
