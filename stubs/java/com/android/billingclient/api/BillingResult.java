// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). The answer code of a billing call: 0 = OK, 3 = billing unavailable.
package com.android.billingclient.api;

public class BillingResult {
    public final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
