/*
 * Static checks: null-safe equality, an error for an unset lateinit property, and character rules
 * for header names and values.
 */
package unnamed;

/** Null-safe equality and the lateinit check (kotlin Intrinsics), plus the header-name and value rules. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    /**
     * Two nulls are equal; a null and a non-null value are not.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String property) {
        throw new RuntimeException("lateinit property " + property + " has not been initialized");
    }

    /**
     * Only characters '!' through '~' are allowed, so spaces, tabs and non-ASCII fail. For "ab c"
     * the error reads "0x20 at 2".
     */
    public static void checkName(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /**
     * Allows tab and ' ' through '~'. An empty value passes, and name is used only in the error
     * message.
     */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value");
            }
        }
    }
}
