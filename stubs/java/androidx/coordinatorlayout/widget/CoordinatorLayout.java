// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout AAR, not on Maven's class
// path): a platform FrameLayout whose children stack (a bottom sheet uses layout_gravity="bottom").
// No behaviours and no nested scrolling; BottomSheetBehavior.from only checks for this parent.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
