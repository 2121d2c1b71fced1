/*
 * Layout parameters that carry per-child flex settings: an order, a weight and flags to wrap
 * before or after the child. Both constructors set only the base size, so these fields start at
 * zero or false.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.LayoutParams {

    public boolean wrapAfter;
    public int order;
    public float weight;
    public boolean wrapBefore;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
