/*
 * Wraps one insets animation whose type mask, interpolator, duration and progress live in the
 * state object impl.
 */
package unnamed;

import android.view.animation.Interpolator;

/** AndroidX WindowInsetsAnimationCompat. */
public class InsetsAnimation {
    public InsetsAnimationState impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new InsetsAnimationState(typeMask, interpolator, durationMillis);
    }
}
