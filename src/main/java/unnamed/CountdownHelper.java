/*
 * The overlay and the text are optional, and each is touched only when present. The dismiss method
 * uses GONE, so the hidden overlay takes no layout space. The showMessage method sets the text
 * before making the overlay visible.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Progress overlay: shows the overlay with a text, or hides it. Missing views are skipped.
 */
public final class CountdownHelper {
    public final View overlay;
    public final int kind;
    public final TextView text;

    public CountdownHelper(View overlay, int kind, TextView text) {
        this.overlay = overlay;
        this.kind = kind;
        this.text = text;
    }

    public final void showMessage(String message) {
        if (this.text != null) {
            this.text.setText(message);
        }
        if (this.overlay != null) {
            this.overlay.setVisibility(View.VISIBLE);
        }
    }

    public final void dismiss() {
        if (this.overlay != null) {
            this.overlay.setVisibility(View.GONE);
        }
    }
}
