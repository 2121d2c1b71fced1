// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). This client answers unpaid: the connection succeeds, a product query finds
// no products, no purchases exist, and the purchase flow is unavailable (3). Listeners are called on
// the calling thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public class BillingClient {
    public final Context context;
    public final PurchasesUpdatedListener purchasesListener;
    public boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(0));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(new BillingResult(0), new QueryProductDetailsResult(new ArrayList()));
    }

    public void queryPurchasesAsync(Object params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(0), new ArrayList());
    }

    public BillingResult launchBillingFlow(Activity activity, Object params) {
        return new BillingResult(3);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
