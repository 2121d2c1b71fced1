/*
 * Receives one selected contact on each call.
 */
package unnamed;

public interface ContactSelectionListener {
    void onContactSelected(WapContact contact);
}
