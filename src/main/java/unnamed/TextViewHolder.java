package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends g51 {

    /**
     * The constructor leaves titleView unset; it stays null until assigned.
     */
    public TextView titleView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
