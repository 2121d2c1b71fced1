/*
 * Closes a resource while respecting an exception that is already pending.
 */
package unnamed;

/** AutoCloseable.closeFinally: closes, adding a close failure to the pending cause. */
public final class CloseableUtil {
    private CloseableUtil() {
    }

    public static void closeFinally(AutoCloseable c, Throwable cause) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            // With a pending cause, a close failure is attached to it as suppressed, so the
            // original exception still propagates.
            if (cause != null) {
                cause.addSuppressed(t);
                return;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            // With no pending cause, a checked exception is wrapped in RuntimeException, and
            // runtime exceptions and errors are rethrown unchanged.
            throw new RuntimeException(t);
        }
    }
}
