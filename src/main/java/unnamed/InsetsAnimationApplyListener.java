/*
 * Watches window-inset changes on a view and turns each change, after the view's first layout,
 * into an inset animation. It works by comparing the new insets with lastInsets, the baseline kept
 * between calls, one inset-type bit at a time. The changed bits choose the interpolator, the
 * duration and the min/max bounds. It then dispatches prepare right away and starts a
 * ValueAnimator on the next pre-draw. On most paths lastInsets moves to the newest insets before
 * the insets are forwarded to the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationApplyListener implements View.OnApplyWindowInsetsListener {

  public final InsetsAnimationCallback callback;

  /**
   * Baseline that each incoming set of insets is compared with; it stays null until root insets
   * can be read.
   */
  public InsetsCompat lastInsets;

  public InsetsAnimationApplyListener(View view, InsetsAnimationCallback insetsListener) {

    this.callback = insetsListener;
    WeakHashMap map = ViewCompatState.insetsAnimationCallbacks;
    InsetsCompat compat = RootInsets.getRootWindowInsets(view);
    // The root insets are rebuilt through the builder for the running API level (34+, 31+, 30+,
    // 29+, otherwise 20). The field is null when the view has no root insets yet.
    this.lastInsets = compat != null
        ? (Build.VERSION.SDK_INT >= 34
        ? new InsetsBuilder34(compat)
        : Build.VERSION.SDK_INT >= 31
            ? new InsetsBuilder31(compat)
            : Build.VERSION.SDK_INT >= 30
                ? new InsetsBuilder30(compat)
                : Build.VERSION.SDK_INT >= 29
                    ? new InsetsBuilder29(compat)
                    : new InsetsBuilder20(compat)).build()
        : null;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View disp, WindowInsets insets) {
    // Nothing animates before the first layout: the insets only become the baseline and pass
    // through.
    if (!disp.isLaidOut()) {
      this.lastInsets = InsetsCompat.toWindowInsetsCompat(disp, insets);
      return InsetsAnimationImpl21.forwardToViewIfNeeded(disp, insets);
    }

    InsetsCompat compat = InsetsCompat.toWindowInsetsCompat(disp, insets);
    InsetsImpl w = compat.impl;
    InsetsCompat previous = this.lastInsets;
    // Without a baseline, the root insets are fetched lazily and stored as the baseline.
    if (previous == null) {
      WeakHashMap map = ViewCompatState.insetsAnimationCallbacks;
      previous = RootInsets.getRootWindowInsets(disp);
      this.lastInsets = previous;
    }
    // If there are still no root insets, the current insets become the baseline and no animation
    // starts.
    if (previous == null) {
      this.lastInsets = compat;
      return InsetsAnimationImpl21.forwardToViewIfNeeded(disp, insets);
    }

    InsetsAnimationCallback spec = InsetsAnimationImpl21.getCallback(disp);
    // Insets equal to those the view's callback last dispatched are forwarded unchanged, and the
    // baseline is left where it is.
    if (spec != null && Objects.equals((InsetsCompat) spec.dispatchedInsets, compat)) {
      return InsetsAnimationImpl21.forwardToViewIfNeeded(disp, insets);
    }

    // One-element arrays act as mutable bit accumulators for shown and hidden types.
    int[] showMask = new int[1];
    int[] hideMask = new int[1];
    previous = this.lastInsets;
    // Sort each inset type into growing or shrinking, skipping unchanged or mixed ones.
    for (int updateFlag = 1; updateFlag <= 512; updateFlag += updateFlag) {
      // updateFlag doubles on each pass, so the loop visits the ten single-bit types 1 through
      // 512.
      InsetValues u1 = w.getInsets(updateFlag);
      InsetValues u2 = previous.impl.getInsets(updateFlag);
      // y12 is 1 if any side grew and y22 is 1 if any side shrank. A type with both, or neither,
      // lands in no mask. Example: a bottom inset going from 0 to 300 adds that type's bit to
      // showMask.
      int y12 = (u1.a > u2.a || u1.b > u2.b || u1.c > u2.c || u1.d > u2.d) ? 1 : 0;
      int y22 = (u1.a < u2.a || u1.b < u2.b || u1.c < u2.c || u1.d < u2.d) ? 1 : 0;
      if (y12 != y22) {
        if (y12 != 0) {
          showMask[0] |= updateFlag;
        } else {
          hideMask[0] |= updateFlag;
        }
      }
    }
    int insetAnimation = showMask[0];
    int hidingAnimation = hideMask[0];
    int changeFlag = hidingAnimation | insetAnimation;
    // If no type changed one way only, the baseline is updated and no animation is built.
    if (changeFlag == 0) {
      this.lastInsets = compat;
      return InsetsAnimationImpl21.forwardToViewIfNeeded(disp, insets);
    }

    previous = this.lastInsets;

    // The checks run in priority order: showing bit 8, hiding bit 8, showing any bit of 0x207 (1,
    // 2, 4, 512), then hiding those. Anything else gets a null interpolator. Example: showMask 8
    // gives SHOW_IME_INTERPOLATOR.
    Interpolator interpolator =
        (insetAnimation & 8) != 0
            ? InsetsAnimationImpl21.SHOW_IME_INTERPOLATOR
            : (hidingAnimation & 8) != 0
                ? InsetsAnimationImpl21.HIDE_IME_INTERPOLATOR
                : (insetAnimation & 0x207) != 0
                    ? InsetsAnimationImpl21.SHOW_SYSTEM_BAR_INTERPOLATOR
                    : (hidingAnimation & 0x207) != 0
                        ? InsetsAnimationImpl21.HIDE_SYSTEM_BAR_INTERPOLATOR
                        : null;
    // The duration is 160 ms when bit 8 is in the changed set and 250 ms otherwise, so a changed
    // mask of 2|8 runs for 160 ms.
    InsetsAnimation animation =
        new InsetsAnimation(changeFlag, interpolator, (changeFlag & 8) != 0 ? 160L : 250L);

    // The fraction starts at 0, and the animator runs 0 to 1 over the animation's duration.
    animation.impl.setFraction(0.0F);
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(animation.impl.getDurationMillis());
    InsetValues f1 = w.getInsets(changeFlag);
    InsetValues f2 = previous.impl.getInsets(changeFlag);
    // The bounds are the per-side min and max of the old and new insets across all changed types
    // combined. Example: bottom 0 becoming 300 gives a lower bound of 0 and an upper bound of 300.
    InsetValues lowerBound =
        InsetValues.of(
            Math.min(f1.a, f2.a),
            Math.min(f1.b, f2.b),
            Math.min(f1.c, f2.c),
            Math.min(f1.d, f2.d));
    InsetValues upperBound =
        InsetValues.of(
            Math.max(f1.a, f2.a),
            Math.max(f1.b, f2.b),
            Math.max(f1.c, f2.c),
            Math.max(f1.d, f2.d));
    AnimationBounds bounds = new AnimationBounds(lowerBound, 5, upperBound);
    // Prepare is dispatched before the listeners are attached and before the start, which is
    // deferred to pre-draw.
    InsetsAnimationImpl21.dispatchOnPrepare(disp, animation, compat, false);
          // The update listener receives both inset sets and the changed mask, so it can work from
          // the old and the new values.
          animator.addUpdateListener(
              new InsetsUpdateListener(animation, compat, previous, changeFlag, disp));

          animator.addListener(
              new InsetsAnimationEndListener(animation, 3, disp));
    // The start waits for the view's next pre-draw, which happens after the layout for the new
    // insets.
    PreDrawHelper.add(disp, new InsetsAnimationStart(disp, animation, bounds, animator));
    // The new insets become the baseline for the next comparison.
    this.lastInsets = compat;

    return InsetsAnimationImpl21.forwardToViewIfNeeded(disp, insets);
  }
}
