/*
 * Immutable payment-method screen state: a status plus the offered methods.
 */
package unnamed;

import java.util.List;

public final class PaymentMethodsUiState {
    public final PaymentMethodsStatus status;
    public final List methods;

    public PaymentMethodsUiState(PaymentMethodsStatus status, List methods) {
        this.status = status;
        this.methods = methods;
    }

    public static PaymentMethodsUiState copy(PaymentMethodsUiState state, PaymentMethodsStatus status) {
        // Keeps the method list and replaces only the status.
        return new PaymentMethodsUiState(status, state.methods);
    }
}
