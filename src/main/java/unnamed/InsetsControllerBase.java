package unnamed;

/** AndroidX WindowInsetsControllerCompat.Impl (renamed library internal). */
public abstract class InsetsControllerBase {
    public InsetsControllerBase() {
    }

    public void C(boolean isLight) {
    }

    public void D(boolean isLight) {
    }
}
