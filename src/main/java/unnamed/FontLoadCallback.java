package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends FontCallback {
    public final TextAppearance host;
    public final TextAppearanceFontCallback callback;

    public FontLoadCallback(TextAppearance host, TextAppearanceFontCallback callback) {
        super();
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // fontResolved is set on failure as well as on success, always before the callback runs.
        this.host.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        // The loaded typeface is combined with the host's textStyle before use.
        this.host.font = Typeface.create(typeface, this.host.textStyle);
        this.host.fontResolved = true;
        this.callback.onFontRetrieved(this.host.font, false);
    }
}
