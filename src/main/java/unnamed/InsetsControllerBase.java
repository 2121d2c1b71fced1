/*
 * Base controller whose light status bar and navigation bar setters do nothing until a subclass
 * overrides them.
 */
package unnamed;

/** AndroidX WindowInsetsControllerCompat.Impl. */
public abstract class InsetsControllerBase {
    public InsetsControllerBase() {
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
    }
}
