/*
 * Layout listener that, on every layout change, asks the owning TabView to update badge drawable
 * bounds for the stored view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards layout changes of the view to its owner while the view is visible.
 */
public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {
    public final TabLayout.TabView owner;
    public final View view;

    public VisibilityLayoutListener(TabLayout.TabView projectTextViewToForegroundImageView, View foregroundImage) {
        owner = projectTextViewToForegroundImageView;
        view = foregroundImage;
    }

    @Override
    public final void onLayoutChange(View changed, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The stored view is checked rather than the changed parameter. INVISIBLE and GONE both
        // skip the update.
        View foregroundImage = view;
        if (foregroundImage.getVisibility() == View.VISIBLE) {
            owner.tryUpdateBadgeDrawableBounds(foregroundImage);
        }
    }
}
