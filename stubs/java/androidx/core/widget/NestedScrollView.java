// Stand-in for AndroidX NestedScrollView (androidx.core AAR, not on Maven's class path), with the
// member names R8 gave the app: d = mScroller, j(int) = fling. A platform FrameLayout whose fling
// runs on an OverScroller.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class NestedScrollView extends FrameLayout {
    public final OverScroller d;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        d = new OverScroller(context);
    }

    public float getVerticalScrollFactorCompat() {
        return 64f * getResources().getDisplayMetrics().density;
    }

    public void j(int velocityY) {
        d.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, Integer.MAX_VALUE);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (d.computeScrollOffset()) {
            scrollTo(d.getCurrX(), d.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
