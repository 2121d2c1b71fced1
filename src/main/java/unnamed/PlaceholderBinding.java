/*
 * Holds the root view of a layout and nothing else.
 */
package unnamed;

import android.view.View;

public final class PlaceholderBinding {
    public final View root;

    public PlaceholderBinding(View root) {
        this.root = root;
    }
}
