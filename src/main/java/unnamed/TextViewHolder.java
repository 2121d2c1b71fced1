/*
 * RecyclerView holder for one item view. titleView starts null, and the constructor does not set
 * it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
