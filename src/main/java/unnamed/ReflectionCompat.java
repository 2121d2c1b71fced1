/*
 * Holds an API-27-or-later flag computed once at class load, plus a static cached Method and an
 * initialized flag.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static final boolean isApi27OrLater;
    public static Method cachedMethod;
    public static boolean initialized;

    static {
        isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    }
}
