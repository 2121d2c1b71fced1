/*
 * Wraps Context lookups of colours and permission checks.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/** ContextCompat: colours and permission checks. */
public final class ColorLookup {
    private ColorLookup() {
    }

    public static int get(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    /** 0 means granted. */
    public static int checkPermission(Context context, String permission) {
        // Checks against this process's own pid and uid; a denied permission returns -1.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
