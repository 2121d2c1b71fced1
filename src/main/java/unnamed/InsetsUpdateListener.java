/*
 * Feeds each animator frame's progress into an insets animation, keeping the target and start
 * insets, the type mask and the view with it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** AndroidX insets animation update listener: advances the fraction. */
public class InsetsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InsetsAnimation animation;
    public final InsetsCompat target;
    public final InsetsCompat start;
    public final int mask;
    public final View view;

    public InsetsUpdateListener(InsetsAnimation animation, InsetsCompat target, InsetsCompat start, int mask, View view) {
        this.animation = animation;
        this.target = target;
        this.start = start;
        this.mask = mask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // Copies the animator's fraction, which runs from 0 to 1 over the duration taken from this
        // animation's state.
        animation.impl.setFraction(animator.getAnimatedFraction());
    }
}
