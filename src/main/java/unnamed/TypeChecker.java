package unnamed;

/** Retrofit's owner-type check: always throws. */
public class TypeChecker {
    public static void checkOwnerType() {
        throw new IllegalArgumentException("unexpected owner type");
    }
}
