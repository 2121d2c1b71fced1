/*
 * Wraps platform window insets through an impl, with equality and hashing taken from the wrapped
 * WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** AndroidX WindowInsetsCompat. */
public class InsetsCompat {
    public InsetsImpl impl;

    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }

    public static InsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        return new InsetsCompat(new InsetsImpl(insets));
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both WindowInsets are equal or both null; InsetsAnimationApplyListener relies
        // on this to skip insets that were already dispatched.
        return other instanceof InsetsCompat && java.util.Objects.equals(impl.insets, ((InsetsCompat) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets == null ? 0 : impl.insets.hashCode();
    }
}
