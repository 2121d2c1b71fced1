// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). Receives the end of BillingClient.startConnection.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
