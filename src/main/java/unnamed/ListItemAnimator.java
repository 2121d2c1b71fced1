package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The item animator the lists install (DefaultItemAnimator in the library). The RecyclerView
 * stand-in does not animate, so this only marks the list as animated.
 */
public final class ListItemAnimator extends RecyclerView.ItemAnimator {
    public ListItemAnimator() {
        super();
    }
}
