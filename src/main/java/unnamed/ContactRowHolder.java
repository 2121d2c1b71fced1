/*
 * Looks up the name, number and row views of one list row once, when the holder is built, so that
 * binding a row need not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wmwm.whatlog.R;

public final class ContactRowHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView numberText;
    public final View rowLayout;

    public ContactRowHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the layout lacks the id, and the field then stays null.
        this.nameText = (TextView) itemView.findViewById(R.id.name_text);
        this.numberText = (TextView) itemView.findViewById(R.id.number_text);
        this.rowLayout = itemView.findViewById(R.id.row_layout);
    }
}
