// Stand-in for Google Play Billing (com.android.billingclient:billing, an AAR that Maven cannot put on
// the class path). The products a query found (getProductDetailsList()).
package com.android.billingclient.api;

import java.util.List;

public class QueryProductDetailsResult {
    public final Iterable productDetailsList;

    public QueryProductDetailsResult(List productDetailsList) {
        this.productDetailsList = productDetailsList;
    }
}
