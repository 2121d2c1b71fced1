/*
 * RecyclerView row holder for a payment option.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wmwm.whatlog.R;

public final class PaymentOptionHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView priceText;

    public PaymentOptionHolder(View itemView) {
        super(itemView);
        // Both views are looked up once per holder. A layout that lacks these ids leaves the
        // fields null.
        this.nameText = (TextView) itemView.findViewById(R.id.name_text);
        this.priceText = (TextView) itemView.findViewById(R.id.price_text);
    }
}
