/*
 * Mutable store product record, with fields null until set.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class ProductItem {
    public String productId;
    public ProductDetails productDetails;
    public String title;
}
