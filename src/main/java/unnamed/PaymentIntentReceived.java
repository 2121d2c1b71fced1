/*
 * Payment screen state carrying the server's payment intent response once it arrives.
 */
package unnamed;

import com.briderix.database_and_network.data.StripePaymentIntentResponse;

public final class PaymentIntentReceived extends PaymentUiState {
    public final StripePaymentIntentResponse response;

    public PaymentIntentReceived(StripePaymentIntentResponse response) {
        this.response = response;
    }
}
