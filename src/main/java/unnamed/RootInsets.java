/*
 * Returns the view's root window insets wrapped as InsetsCompat, or null when the platform reports
 * none.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** AndroidX ViewCompat.getRootWindowInsets. */
public class RootInsets {
    public static InsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsCompat.toWindowInsetsCompat(view, insets);
    }
}
