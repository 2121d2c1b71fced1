// Stand-in for AndroidX LinearLayoutManager (recyclerview AAR). The app constructs it with the
// orientation alone, so only (int orientation) exists: 1 = vertical, 0 = horizontal.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
