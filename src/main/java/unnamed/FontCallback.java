/*
 * Callback for a font load, with one method for success and one carrying a failure reason code.
 */
package unnamed;

import android.graphics.Typeface;

/** AndroidX ResourcesCompat.FontCallback. */
public abstract class FontCallback {
    public FontCallback() {
    }

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface);
}
