package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;

/** Theme and preference helpers. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** The resource id a theme attribute points at (fed to ColorLookup.get). */
    public static int resolveColorAttr(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Device line of the support mail (app area). */
    public static String getDeviceInfo(Context context) {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + ", Android " + android.os.Build.VERSION.RELEASE + " (API " + android.os.Build.VERSION.SDK_INT + ")";
    }
}
