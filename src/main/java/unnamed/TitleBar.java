package unnamed;

import android.app.ActionBar;

/** The screen's title bar (support ActionBar), over the platform action bar. */
public class TitleBar {
    public final ActionBar actionBar;

    public TitleBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        this.actionBar.setTitle(title);
    }
}
