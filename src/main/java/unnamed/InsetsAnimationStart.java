/*
 * Starts an insets animator when run, keeping the view, animation and bounds with it;
 * InsetsAnimationApplyListener hands it to PreDrawHelper.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** AndroidX insets animation start step: starts the animator. */
public class InsetsAnimationStart implements Runnable {
    public final View view;
    public final InsetsAnimation animation;
    public final AnimationBounds bounds;
    public final ValueAnimator animator;

    public InsetsAnimationStart(View view, InsetsAnimation animation, AnimationBounds bounds, ValueAnimator animator) {
        this.view = view;
        this.animation = animation;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        // By now the update and end listeners are attached, so every frame and the end reach them.
        animator.start();
    }
}
