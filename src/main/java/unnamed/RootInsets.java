package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** AndroidX ViewCompat.getRootWindowInsets (renamed library internal). */
public class RootInsets {
    public static InsetsCompat a(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : InsetsCompat.h(view, insets);
    }
}
