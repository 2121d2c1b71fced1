package unnamed;

import android.view.WindowInsetsController;

/** R8 API outlines of WindowInsetsController calls (renamed library internal). */
public class InsetsControllerCalls {
    public static void l(WindowInsetsController c) {
        c.setSystemBarsAppearance(16, 16);
    }

    public static void n(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 16);
    }

    public static void g(WindowInsetsController c) {
        c.setSystemBarsAppearance(8, 8);
    }

    public static void j(WindowInsetsController c) {
        c.setSystemBarsAppearance(0, 8);
    }
}
