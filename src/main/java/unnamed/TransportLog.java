package unnamed;

import android.util.Log;

/** Firebase datatransport Logging. */
public class TransportLog {
    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable error) {
        String t = getTag(tag);
        if (Log.isLoggable(t, Log.ERROR)) {
            Log.e(t, message, error);
        }
    }

    public static void debug(String tag, String format, Object arg) {
        String t = getTag(tag);
        if (Log.isLoggable(t, Log.DEBUG)) {
            Log.d(t, String.format(format, arg));
        }
    }
}
