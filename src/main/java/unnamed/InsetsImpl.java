/*
 * Reads the insets for a type mask from wrapped WindowInsets as an InsetValues.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** AndroidX WindowInsetsCompat.Impl. */
public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        // With no platform insets, every side reads as 0, so comparisons treat them as empty.
        if (insets == null) {
            return InsetValues.of(0, 0, 0, 0);
        }
        Insets i = insets.getInsets(typeMask);
        return InsetValues.of(i.left, i.top, i.right, i.bottom);
    }
}
