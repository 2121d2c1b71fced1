/*
 * Turns light navigation and status bars on or off.
 */
package unnamed;

import android.view.WindowInsetsController;

/** WindowInsetsController calls of the insets controller. */
public class InsetsControllerCalls {
    public static void setLightNavigationBars(WindowInsetsController c) {
        // setSystemBarsAppearance changes only the bits in the mask, so each clear variant passes
        // 0 with the same mask.
        c.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 16);
    }

    public static void setLightStatusBars(WindowInsetsController c) {
        c.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 8);
    }
}
