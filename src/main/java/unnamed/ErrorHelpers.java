package unnamed;

/** Kotlin's error() and check(): IllegalStateException. */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
