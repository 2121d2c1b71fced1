// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). A product as the app reads it, with the member names R8 gave it: e = productId, c = title,
// a() = getOneTimePurchaseOfferDetails, OneTimePurchaseOfferDetails.a = formattedPrice. The stand-in
// client never returns one.
package com.android.billingclient.api;

public class ProductDetails {
    public String e;
    public String c;
    public OneTimePurchaseOfferDetails offerDetails;

    public OneTimePurchaseOfferDetails a() {
        return offerDetails;
    }

    public static class OneTimePurchaseOfferDetails {
        public String a;
    }
}
