package unnamed;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * Base of the screens with a plain toolbar: the action bar's Up button closes the screen.
 */
public class BaseToolbarActivity extends BaseCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
