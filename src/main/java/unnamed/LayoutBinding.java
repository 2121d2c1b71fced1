package unnamed;

/** AndroidX ViewDataBinding (renamed library internal). */
public abstract class LayoutBinding {
    public LayoutBinding() {
    }
}
