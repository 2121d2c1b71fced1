/*
 * Backs a RecyclerView list in one of two modes fixed by the constructor. Mode 0 shows payment
 * options as a title and a one-time-purchase price, and mode 1 shows contacts as a name and a
 * "+"-prefixed number. Each bind attaches a PositionClickListener carrying the row position, a
 * code (2 or 3) and this adapter. The no-argument constructor leaves items null, so items has to
 * be assigned before the list asks for the count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OptionListAdapter extends RecyclerView.Adapter {

  /**
   * Selects the branch in every override: 0 for payment rows, any other value for contact rows.
   */
  public final int mode;
  /**
   * Holds PaymentOption entries in mode 0 and WapContact entries in mode 1, and is read by
   * position in each bind.
   */
  public List items;
  public Object callback;

  public OptionListAdapter() {
    super();
    mode = 0;
  }

  public OptionListAdapter(ArrayList items, ContactSelectionListener callback) {
    super();
    this.mode = 1;

    // Calling getClass makes a null list throw NullPointerException before it is stored.
    items.getClass();
    this.items = items;
    this.callback = callback;
  }

  @Override
  public final int getItemCount() {
    switch (mode) {
      case 0:
        return this.items.size();
      default:
        return this.items.size();
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (mode) {
      case 0: {
        PaymentOptionHolder row = (PaymentOptionHolder) holder;

        TextView title = row.nameText;
        if (title != null) {
          // The entry is cast to ProductPaymentOption, so any other PaymentOption subtype at this
          // position throws ClassCastException.
          title.setText(
              ((ProductPaymentOption) ((PaymentOption) this.items.get(position))).title
          );
        }
        TextView subtitle = row.priceText;
        if (subtitle != null) {
          ProductDetails.OneTimePurchaseOfferDetails details
              = ((ProductPaymentOption) ((PaymentOption) this.items.get(position))).productDetails.getOneTimePurchaseOfferDetails();
          String text;
          // The price falls back to an empty string when the product has no one-time offer or the
          // offer has no formatted price.
          if (details == null || (text = details.formattedPrice) == null) {
            text = "";
          }
          subtitle.setText(text);
        }

                // A new listener is made on each bind, capturing the position current at bind
                // time.
                row.itemView.setOnClickListener(new PositionClickListener(position, 2, (Object) this));
        return;
      }
      default: {
        ContactRowHolder row = (ContactRowHolder) holder;

        TextView w = row.nameText;
        List items = this.items;
        w.setText(((WapContact) items.get(position)).name);
        // The number is shown with a leading plus, so phoneNumber "441234" is displayed as
        // "+441234".
        row.numberText.setText(
            "+" + ((WapContact) items.get(position)).phoneNumber
        );

                row.rowLayout.setOnClickListener(new PositionClickListener(position, 3, (Object) this));
        return;
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    switch (mode) {
      case 0: {
        View view =
            LayoutInflater.from(parent.getContext())
                .inflate(com.wmwm.whatlog.R.layout.payment_option_item, parent, false);
        // requireNonNull fails fast if inflation returns null.
        return new PaymentOptionHolder(Objects.requireNonNull(view));
      }
      default: {
        View view =
            LayoutInflater.from(parent.getContext())
                .inflate(com.wmwm.whatlog.R.layout.wap_contact_list_row, parent, false);
        return new ContactRowHolder(Objects.requireNonNull(view));
      }
    }
  }
}
