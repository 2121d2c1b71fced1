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
    public final void w(int reason) {
        // n is set on failure as well as on success, always before the callback runs.
        this.host.n = true;
        this.callback.n(reason);
    }

    @Override
    public final void x(Typeface typeface) {
        // The loaded typeface is combined with the host's style d before use.
        this.host.p = Typeface.create(typeface, this.host.d);
        this.host.n = true;
        this.callback.o(this.host.p, false);
    }
}
