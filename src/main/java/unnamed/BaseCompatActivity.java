package unnamed;

import android.app.ActionBar;
import android.os.Bundle;

/** AppCompatActivity: adds the title bar, taken from the platform action bar (null without one). */
public class BaseCompatActivity extends ActivityBase {
    public TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.titleBar == null) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                this.titleBar = new TitleBar(actionBar);
            }
        }
    }
}
