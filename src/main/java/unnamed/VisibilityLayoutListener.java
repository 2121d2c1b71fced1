package unnamed;

import android.view.View;

/**
 * Forwards layout changes of the view to its owner while the view is visible.
 */
public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final ul1 owner;
    public final View view;

    public VisibilityLayoutListener(ul1 projectTextViewToForegroundImageView, View foregroundImage) {
        owner = projectTextViewToForegroundImageView;
        view = foregroundImage;
    }

    /**
     * Changes are forwarded only while view is VISIBLE, whichever view reported the layout change.
     * INVISIBLE and GONE are ignored.
     */
    @Override
    public final void onLayoutChange(View changed, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View foregroundImage = view;
        if (foregroundImage.getVisibility() == View.VISIBLE) {
            owner.c(foregroundImage);
        }
    }
}
