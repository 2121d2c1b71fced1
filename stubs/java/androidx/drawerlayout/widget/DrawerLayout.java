// Stand-in for AndroidX DrawerLayout (androidx.drawerlayout AAR, not on Maven's class path), with
// isDrawerOpen(View), getDrawerLockMode(View) and closeDrawer(View). A platform FrameLayout; a drawer
// is open while its view is VISIBLE and closing hides it. Lock mode: 0 unlocked, 1 locked closed,
// 2 locked open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public int lockMode;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public int getDrawerLockMode(View drawer) {
        return lockMode;
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(View.GONE);
    }
}
