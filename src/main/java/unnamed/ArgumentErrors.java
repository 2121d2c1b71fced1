/*
 * invalid never returns; for example, prefix "bad: " and tag 7 throw with the message "bad: 7".
 */
package unnamed;

/** Throws IllegalArgumentException(prefix + tag). */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void invalid(Object tag, String prefix) {
        throw new IllegalArgumentException(prefix + tag);
    }
}
