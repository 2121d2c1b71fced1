// Stand-in for AndroidX LinearLayoutManager (recyclerview AAR). R8 dropped the Context parameter of
// the app's constructor call, so only (int orientation) exists: 1 = vertical, 0 = horizontal.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
