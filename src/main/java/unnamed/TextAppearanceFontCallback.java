package unnamed;

import android.graphics.Typeface;

/** Material TextAppearanceFontCallback. */
public abstract class TextAppearanceFontCallback {
    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously);
}
