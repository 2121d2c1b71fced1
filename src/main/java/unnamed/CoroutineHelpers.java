/*
 * Unwraps failed results by rethrowing their cause, and merges two contexts through the first
 * one's plus.
 */
package unnamed;

/** Result and context helpers. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Rethrows the cause of a failed result. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailedState) {
            Throwable cause = ((FailedState) result).cause;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // Checked throwables cannot be rethrown undeclared, so they are wrapped; a null cause
            // also ends up here.
            throw new RuntimeException(cause);
        }
    }

    public static CoroutineContext foldContexts(CoroutineContext a, CoroutineContext b, boolean isNew) {
        return a.plus(b);
    }
}
