// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). The products a query found; a = getProductDetailsList().
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsResult {
    public final Iterable a;

    public QueryProductDetailsResult(List productDetailsList) {
        this.a = productDetailsList;
    }
}
