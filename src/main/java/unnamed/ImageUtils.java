/*
 * Decides whether a bitmap config is usable: below API 26 every config passes, and from 26 up all
 * but HARDWARE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/** coil RequestService. */
public class ImageUtils {
    public static boolean isConfigSupported(Request request, Bitmap.Config config) {
        return Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE;
    }
}
