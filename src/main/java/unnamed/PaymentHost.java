/*
 * Callback that starts a payment with a chosen method and its details.
 */
package unnamed;

import com.briderix.database_and_network.data.PaymentMethod;

public interface PaymentHost {
    void startPayment(PaymentMethod method, int numberId, String label, String note);
}
