/*
 * Base type, with no members, for payment screen states.
 */
package unnamed;

public abstract class PaymentUiState {
}
