package unnamed;

/** Throw helpers: {@code fail} is Kotlin's require (IllegalArgumentException), {@code raise} a RuntimeException. */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
