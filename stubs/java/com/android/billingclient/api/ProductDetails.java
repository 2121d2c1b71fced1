// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). A product as the app reads it: productId, title, getOneTimePurchaseOfferDetails()
// and OneTimePurchaseOfferDetails.formattedPrice. The stand-in client never returns one.
package com.android.billingclient.api;

public class ProductDetails {
    public String productId;
    public String title;
    public OneTimePurchaseOfferDetails offerDetails;

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return offerDetails;
    }

    public static class OneTimePurchaseOfferDetails {
        public String formattedPrice;
    }
}
