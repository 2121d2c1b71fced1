package unnamed;

/** AndroidX ViewDataBinding. */
public abstract class LayoutBinding {
    public LayoutBinding() {
    }
}
