package unnamed;

import android.graphics.Typeface;

/** Material TextAppearanceFontCallback (renamed library internal). */
public abstract class TextAppearanceFontCallback {
    public abstract void n(int reason);

    public abstract void o(Typeface typeface, boolean fontResolvedSynchronously);
}
