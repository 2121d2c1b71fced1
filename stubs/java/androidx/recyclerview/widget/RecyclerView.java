// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview, an AAR that Maven can't put
// on the class path). Members carry the library's names: Adapter.getItemCount(),
// Adapter.onBindViewHolder(holder, position), Adapter.onCreateViewHolder(parent) (the view type
// was dropped), ViewHolder.itemView. Built on a platform ScrollView holding one vertical
// LinearLayout: every rebuild creates and binds one item view per adapter item (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends ScrollView {
    public final LinearLayout content;
    public Adapter adapter;
    public LayoutManager layoutManager;
    public ItemAnimator itemAnimator;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager manager) {
        this.layoutManager = manager;
        if (manager instanceof LinearLayoutManager) {
            content.setOrientation(((LinearLayoutManager) manager).orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.attached.remove(this);
        }
        adapter = newAdapter;
        if (newAdapter != null) {
            newAdapter.attached.add(this);
        }
        rebuild();
    }

    /** Drops every item view, then creates and binds one view per adapter item. */
    public void rebuild() {
        content.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(content);
            adapter.onBindViewHolder(holder, i);
            content.addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public final ArrayList<RecyclerView> attached = new ArrayList<>();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(attached)) {
                view.rebuild();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
