package unnamed;

/** protobuf-lite EnumVerifier that accepts every value. */
public class EnumVerifiers {
    public static Object ANY = new Object();
}
