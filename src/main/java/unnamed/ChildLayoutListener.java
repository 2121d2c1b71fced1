/*
 * Callback contract that receives a child view, four edge coordinates, a flags value and an int
 * array for results.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutListener extends ChildLayoutBase {
    void layoutChild(View child, int left, int top, int right, int bottom, int flags, int[] result);
}
