package unnamed;

/** Throws NullPointerException with a message. */
public final class Checks {
    private Checks() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Firebase components DependencyException: a missing or misused dependency. */
    public static void dependencyError(Object key, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
