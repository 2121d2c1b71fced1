/*
 * Completes an insets animation: when the animator ends, the animation's fraction is set to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** AndroidX insets animation end listener. */
public class InsetsAnimationEndListener extends AnimatorListenerAdapter {
    public final InsetsAnimation animation;
    public final int kind;
    public final View view;

    public InsetsAnimationEndListener(InsetsAnimation animation, int kind, View view) {
        this.animation = animation;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after a cancel as well, so a cancelled animation still
        // finishes at fraction 1.
        animation.impl.setFraction(1.0f);
    }
}
