package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

/**
 * Shows the store products of a payment method (OptionListAdapter mode 0) and starts the
 * purchase of the chosen one. The store answers unpaid, so no purchase completes here.
 */
public final class ProductsPresenter {
    public final Activity activity;
    public final RecyclerView list;
    public final BillingClient billingClient;
    public final OptionListAdapter adapter = new OptionListAdapter();

    public ProductsPresenter(Activity activity, RecyclerView list, BillingClient billingClient) {
        this.activity = activity;
        this.list = list;
        this.billingClient = billingClient;
        this.adapter.items = new ArrayList();
        this.adapter.callback = this;
    }

    /**
     * Called on a background thread; the list is shown on the main thread.
     */
    public final void setItems(ArrayList products) {
        ArrayList options = new ArrayList(products.size());
        for (Object element : products) {
            ProductItem item = (ProductItem) element;
            options.add(new ProductPaymentOption(item.title, item.productDetails));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            this.adapter.items = options;
            if (this.list != null) {
                if (this.list.adapter != this.adapter) {
                    this.list.setAdapter(this.adapter);
                } else {
                    this.adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void onProductChosen(ProductPaymentOption option) {
        this.billingClient.launchBillingFlow(this.activity, option.productDetails);
    }
}
