/*
 * Maps a view nested inside a CoordinatorLayout into that layout's coordinates, counting each
 * ancestor's position, scroll offset and own transform matrix. getDescendantRect starts from the
 * view's local bounds and asks the recursive getDescendantMatrix for the combined matrix. It then
 * maps the bounds through that matrix and rounds them to whole pixels. The Matrix and RectF are
 * kept per thread and reused across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(CoordinatorLayout parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        Matrix m = (Matrix) matrixCache.get();
        if (m == null) {
            m = new Matrix();
            matrixCache.set(m);
        } else {
            m.reset();
        }
        getDescendantMatrix(parent, descendant, m);
        RectF rectF = (RectF) rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(out);
        m.mapRect(rectF);
        // Adding 0.5 before the int cast rounds half up for positive values, e.g. 10.6 becomes 11;
        // the cast truncates toward zero, so -2.7 becomes -2.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void getDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent parentView = descendant.getParent();
        // Recursion stops at the CoordinatorLayout itself or at a parent that is not a View.
        if ((parentView instanceof View) && parentView != parent) {
            View vp = (View) parentView;
            getDescendantMatrix(parent, vp, out);
            out.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        // The recursion adds the outer ancestors first, and preTranslate puts this view's offset
        // inside their transforms.
        out.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }
    }
}
