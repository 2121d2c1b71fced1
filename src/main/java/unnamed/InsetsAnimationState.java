/*
 * Keeps an insets animation's fixed type mask, interpolator and duration, plus a mutable fraction
 * that the animator listeners advance.
 */
package unnamed;

import android.view.animation.Interpolator;

/** AndroidX WindowInsetsAnimationCompat.Impl: fraction and duration. */
public class InsetsAnimationState {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    /**
     * Progress from 0 to 1: set to 0 before start, to the animated fraction on each frame, and to
     * 1 at the end.
     */
    public float fraction;

    public InsetsAnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public long getDurationMillis() {
        return durationMillis;
    }
}
