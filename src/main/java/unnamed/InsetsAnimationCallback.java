package unnamed;

/** AndroidX WindowInsetsAnimationCompat.Callback: the last dispatched insets. */
public class InsetsAnimationCallback {
    public Object dispatchedInsets;
}
