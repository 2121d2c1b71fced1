package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

/**
 * Animates between the previous and the new insets when they change on a view that has been laid
 * out.
 */
public final class hy1 implements View.OnApplyWindowInsetsListener {

  public final InsetsAnimationCallback a;

  public InsetsCompat b;

  public hy1(View view, InsetsAnimationCallback insetsListener) {

    this.a = insetsListener;
    WeakHashMap map = ViewCompatState.a;
    InsetsCompat compat = RootInsets.a(view);
    this.b = compat != null
        ? (Build.VERSION.SDK_INT >= 34
        ? new InsetsBuilder34(compat)
        : Build.VERSION.SDK_INT >= 31
            ? new InsetsBuilder31(compat)
            : Build.VERSION.SDK_INT >= 30
                ? new InsetsBuilder30(compat)
                : Build.VERSION.SDK_INT >= 29
                    ? new InsetsBuilder29(compat)
                    : new InsetsBuilder20(compat)).b()
        : null;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View disp, WindowInsets insets) {
    // Before the first layout there is nothing to animate from, so these insets only become the
    // baseline.
    if (!disp.isLaidOut()) {
      this.b = InsetsCompat.h(disp, insets);
      return InsetsAnimationImpl21.j(disp, insets);
    }

    InsetsCompat compat = InsetsCompat.h(disp, insets);
    InsetsImpl w = compat.a;
    InsetsCompat previous = this.b;
    if (previous == null) {
      WeakHashMap map = ViewCompatState.a;
      previous = RootInsets.a(disp);
      this.b = previous;
    }
    // With no baseline from either source, the new insets are stored without animating.
    if (previous == null) {
      this.b = compat;
      return InsetsAnimationImpl21.j(disp, insets);
    }

    InsetsAnimationCallback spec = InsetsAnimationImpl21.k(disp);
    if (spec != null && Objects.equals((InsetsCompat) spec.a, compat)) {
      return InsetsAnimationImpl21.j(disp, insets);
    }

    int[] showMask = new int[1];
    int[] hideMask = new int[1];
    previous = this.b;
    // Sort each inset type into growing or shrinking, skipping unchanged or mixed ones.
    for (int updateFlag = 1; updateFlag <= 512; updateFlag += updateFlag) {
      InsetValues u1 = w.f(updateFlag);
      InsetValues u2 = previous.a.f(updateFlag);
      // A type grows when some side grew and none shrank. E.g. top going from 0 to 24 with other
      // sides unchanged sets its bit in the show mask.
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
    // No type moved in only one direction, so nothing animates.
    if (changeFlag == 0) {
      this.b = compat;
      return InsetsAnimationImpl21.j(disp, insets);
    }

    previous = this.b;

    // Bit 8 wins over the others when choosing the curve, and growing wins over shrinking. Mask
    // 0x207 covers bits 1, 2, 4 and 512.
    Interpolator interpolator =
        (insetAnimation & 8) != 0
            ? InsetsAnimationImpl21.e
            : (hidingAnimation & 8) != 0
                ? InsetsAnimationImpl21.f
                : (insetAnimation & 0x207) != 0
                    ? InsetsAnimationImpl21.g
                    : (hidingAnimation & 0x207) != 0
                        ? InsetsAnimationImpl21.h
                        : null;
    // The duration is 160 ms if bit 8 changed and 250 ms otherwise.
    InsetsAnimation animation =
        new InsetsAnimation(changeFlag, interpolator, (changeFlag & 8) != 0 ? 160L : 250L);

    animation.a.e(0.0F);
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(animation.a.b());
    InsetValues f1 = w.f(changeFlag);
    InsetValues f2 = previous.a.f(changeFlag);
    // The bounds are the per-side minimum and maximum of old and new insets. E.g. bottoms of 0 and
    // 300 give 0 and 300.
    InsetValues lowerBound =
        InsetValues.c(
            Math.min(f1.a, f2.a),
            Math.min(f1.b, f2.b),
            Math.min(f1.c, f2.c),
            Math.min(f1.d, f2.d));
    InsetValues upperBound =
        InsetValues.c(
            Math.max(f1.a, f2.a),
            Math.max(f1.b, f2.b),
            Math.max(f1.c, f2.c),
            Math.max(f1.d, f2.d));
    AnimationBounds bounds = new AnimationBounds(lowerBound, 5, upperBound);
    InsetsAnimationImpl21.g(disp, animation, compat, false);
          animator.addUpdateListener(
              new InsetsUpdateListener(animation, compat, previous, changeFlag, disp));

          animator.addListener(
              new InsetsAnimationEndListener(animation, 3, disp));
    PreDrawHelper.a(disp, new InsetsAnimationStart(disp, animation, bounds, animator));
    // The baseline moves only after the animation is wired, so the next pass compares against
    // these insets.
    this.b = compat;

    return InsetsAnimationImpl21.j(disp, insets);
  }
}
