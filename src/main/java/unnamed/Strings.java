/*
 * Formats with the US locale, so digits and separators never depend on the device locale.
 */
package unnamed;

import java.util.Locale;

/** OkHttp Util.format. */
public class Strings {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
