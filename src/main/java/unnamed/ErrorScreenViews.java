package unnamed;

import android.view.View;

/**
 * Views of a screen that shows either its content, a progress view or an error view.
 */
public abstract class ErrorScreenViews extends LayoutBinding {
    public final View root;
    public View errorView;
    public View progressView;
    public View contentView;
    public PlaceholderBinding placeholder;

    public ErrorScreenViews(View root) {
        this.root = root;
    }
}
