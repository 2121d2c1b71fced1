package unnamed;

import android.view.animation.Interpolator;

/** AndroidX WindowInsetsAnimationCompat (renamed library internal). */
public class InsetsAnimation {
    public InsetsAnimationState a;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.a = new InsetsAnimationState(typeMask, interpolator, durationMillis);
    }
}
