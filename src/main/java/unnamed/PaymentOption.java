/*
 * Marker interface for entries in a payment option list.
 */
package unnamed;

public interface PaymentOption {
}
