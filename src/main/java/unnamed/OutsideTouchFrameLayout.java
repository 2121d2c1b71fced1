/*
 * Content frame for a panel that closes the panel when a touch starts outside the panel's bounds,
 * and that lets its delegate handle key events first. Touches that start inside go through normal
 * interception. Background resources are resolved through ParcelableUriHolder.getDrawable.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final PanelDelegate delegate;

    public OutsideTouchFrameLayout(PanelDelegate delegate, android.view.ContextThemeWrapper context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is tested.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A 5-pixel margin around the view still counts as inside. In a view 100 pixels wide,
            // x = 105 stays inside while x = 106 closes panel 0.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                PanelDelegate panelDelegate = this.delegate;
                panelDelegate.dismissPanel(panelDelegate.getPanel(0), true);
                // Returning true claims the gesture for this view, so its children do not handle
                // the outside touch.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        setBackgroundDrawable(ParcelableUriHolder.getDrawable(getContext(), i));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The delegate sees the key first, and normal dispatch runs only if the delegate returns
        // false.
        return this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
}
