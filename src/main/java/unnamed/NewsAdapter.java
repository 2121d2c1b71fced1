/*
 * Shows one padded TextView row per Messages entry in the list passed in. The list is read
 * directly, not copied, so its owner must change it and call notifyDataSetChanged.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briderix.database_and_network.data.Messages;

import java.util.ArrayList;

/**
 * One text row per server message on the system status screen.
 */
public final class NewsAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public NewsAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextViewHolder) holder).titleView.setText(((Messages) this.items.get(position)).getMessage());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // The row padding is 8 dp in pixels on each side, taken from the parent's display density.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        TextViewHolder holder = new TextViewHolder(title);
        holder.titleView = title;
        return holder;
    }
}
