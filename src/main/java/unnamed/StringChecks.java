/*
 * Tests a string prefix, either exactly or case-insensitively by matching the prefix's length at
 * offset zero.
 */
package unnamed;

/** StringsKt.startsWith. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.startsWith(prefix);
        }
        return s.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
