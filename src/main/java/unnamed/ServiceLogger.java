/*
 * Tagged logger that writes a debug message only when debug logging is enabled for its tag.
 */
package unnamed;

import android.util.Log;

/** Play Core logger. */
public class ServiceLogger {
    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
