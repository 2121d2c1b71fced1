/*
 * Immutable payment option pairing a display title with billing ProductDetails.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

public final class ProductPaymentOption implements PaymentOption {
    public final String title;
    /**
     * These details are what ProductsPresenter passes to launchBillingFlow.
     */
    public final ProductDetails productDetails;

    public ProductPaymentOption(String title, ProductDetails productDetails) {
        this.title = title;
        this.productDetails = productDetails;
    }
}
