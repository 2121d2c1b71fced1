package unnamed;

import android.graphics.Typeface;

/** AndroidX ResourcesCompat.FontCallback (renamed library internal). */
public abstract class FontCallback {
    public FontCallback() {
    }

    public abstract void w(int reason);

    public abstract void x(Typeface typeface);
}
