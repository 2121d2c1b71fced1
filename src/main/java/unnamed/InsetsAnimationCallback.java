package unnamed;

/** AndroidX WindowInsetsAnimationCompat.Callback (renamed library internal): the last dispatched insets. */
public class InsetsAnimationCallback {
    public Object dispatchedInsets;
}
