package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** AndroidX WindowInsetsCompat (renamed library internal). */
public class InsetsCompat {
    public InsetsImpl a;

    public InsetsCompat(InsetsImpl impl) {
        this.a = impl;
    }

    public static InsetsCompat h(View view, WindowInsets insets) {
        return new InsetsCompat(new InsetsImpl(insets));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsCompat && java.util.Objects.equals(a.insets, ((InsetsCompat) other).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets == null ? 0 : a.insets.hashCode();
    }
}
