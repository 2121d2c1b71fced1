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

  public final gx a;

  public ez1 b;

  public hy1(View view, gx insetsListener) {

    this.a = insetsListener;
    WeakHashMap map = jv1.a;
    ez1 compat = bv1.a(view);
    this.b = compat != null
        ? (Build.VERSION.SDK_INT >= 34
        ? new ry1(compat)
        : Build.VERSION.SDK_INT >= 31
            ? new qy1(compat)
            : Build.VERSION.SDK_INT >= 30
                ? new py1(compat)
                : Build.VERSION.SDK_INT >= 29
                    ? new oy1(compat)
                    : new ny1(compat)).b()
        : null;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View disp, WindowInsets insets) {
    // Before the first layout there is nothing to animate from, so these insets only become the
    // baseline.
    if (!disp.isLaidOut()) {
      this.b = ez1.h(disp, insets);
      return iy1.j(disp, insets);
    }

    ez1 compat = ez1.h(disp, insets);
    bz1 w = compat.a;
    ez1 previous = this.b;
    if (previous == null) {
      WeakHashMap map = jv1.a;
      previous = bv1.a(disp);
      this.b = previous;
    }
    // With no baseline from either source, the new insets are stored without animating.
    if (previous == null) {
      this.b = compat;
      return iy1.j(disp, insets);
    }

    gx spec = iy1.k(disp);
    if (spec != null && Objects.equals((ez1) spec.a, compat)) {
      return iy1.j(disp, insets);
    }

    int[] showMask = new int[1];
    int[] hideMask = new int[1];
    previous = this.b;
    // Sort each inset type into growing or shrinking, skipping unchanged or mixed ones.
    for (int updateFlag = 1; updateFlag <= 512; updateFlag += updateFlag) {
      lg0 u1 = w.f(updateFlag);
      lg0 u2 = previous.a.f(updateFlag);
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
      return iy1.j(disp, insets);
    }

    previous = this.b;

    // Bit 8 wins over the others when choosing the curve, and growing wins over shrinking. Mask
    // 0x207 covers bits 1, 2, 4 and 512.
    Interpolator interpolator =
        (insetAnimation & 8) != 0
            ? iy1.e
            : (hidingAnimation & 8) != 0
                ? iy1.f
                : (insetAnimation & 0x207) != 0
                    ? iy1.g
                    : (hidingAnimation & 0x207) != 0
                        ? iy1.h
                        : null;
    // The duration is 160 ms if bit 8 changed and 250 ms otherwise.
    my1 animation =
        new my1(changeFlag, interpolator, (changeFlag & 8) != 0 ? 160L : 250L);

    animation.a.e(0.0F);
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
    animator.setDuration(animation.a.b());
    lg0 f1 = w.f(changeFlag);
    lg0 f2 = previous.a.f(changeFlag);
    // The bounds are the per-side minimum and maximum of old and new insets. E.g. bottoms of 0 and
    // 300 give 0 and 300.
    lg0 lowerBound =
        lg0.c(
            Math.min(f1.a, f2.a),
            Math.min(f1.b, f2.b),
            Math.min(f1.c, f2.c),
            Math.min(f1.d, f2.d));
    lg0 upperBound =
        lg0.c(
            Math.max(f1.a, f2.a),
            Math.max(f1.b, f2.b),
            Math.max(f1.c, f2.c),
            Math.max(f1.d, f2.d));
    dj1 bounds = new dj1(lowerBound, 5, upperBound);
    iy1.g(disp, animation, compat, false);
          animator.addUpdateListener(
              new gy1(animation, compat, previous, changeFlag, disp));

          animator.addListener(
              new md0(animation, 3, disp));
    fw0.a(disp, new pj(disp, animation, bounds, animator));
    // The baseline moves only after the animation is wired, so the next pass compares against
    // these insets.
    this.b = compat;

    return iy1.j(disp, insets);
  }
}
