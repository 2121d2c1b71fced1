/*
 * Supplies the four curves used for inset animations, plus helpers that pass insets on to a view
 * and look up a view's registered callback.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

/** AndroidX WindowInsetsAnimationCompat.Impl21. */
public class InsetsAnimationImpl21 {
    public static final Interpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final Interpolator HIDE_IME_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final Interpolator SHOW_SYSTEM_BAR_INTERPOLATOR = new DecelerateInterpolator();
    public static final Interpolator HIDE_SYSTEM_BAR_INTERPOLATOR = new LinearInterpolator();

    public static WindowInsets forwardToViewIfNeeded(View view, WindowInsets insets) {
        // Returns whatever the view itself makes of the insets, so the listener's result is the
        // view's own handling.
        return view.onApplyWindowInsets(insets);
    }

    public static InsetsAnimationCallback getCallback(View view) {
        // Null when no callback is registered for the view in the shared weak map.
        return (InsetsAnimationCallback) ViewCompatState.insetsAnimationCallbacks.get(view);
    }

    public static void dispatchOnPrepare(View view, InsetsAnimation animation, InsetsCompat insets, boolean stopDispatch) {
    }
}
