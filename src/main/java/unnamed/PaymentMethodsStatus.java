/*
 * Whether the server offered a single payment method or several.
 */
package unnamed;

public enum PaymentMethodsStatus {
    MULTIPLE_PAYMENT_METHODS,
    ONE_PAYMENT_METHOD
}
