/*
 * Lets the user pick a payment method, remembers the pick in preferences and hands it to the host
 * to start the payment. The fields are typed Object and cast at use. The host must be both a
 * BaseFragment and a PaymentHost, and the note must be a String or null, or else the casts throw
 * ClassCastException.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.briderix.database_and_network.data.PaymentMethod;

import java.util.List;

/**
 * Picks the payment method: the saved one when the server still offers it, otherwise the user's
 * choice from a list (TaskDispatcher kind 11).
 */
public final class PaymentMethodSelector {
    public List methods;
    public Object note;
    public String label;
    public int number;
    public Object host;
    public Object preferences;

    public PaymentMethodSelector(Object host, SharedPreferences preferences, int number, String label, Object note) {
        this.host = host;
        this.preferences = preferences;
        this.number = number;
        this.label = label;
        this.note = note;
    }

    public final void showChooser(List methods) {
        String[] names = new String[methods.size()];
        for (int i = 0; i < names.length; i++) {
            // Dialog rows follow list order, so the tapped index maps back into the same list.
            names[i] = ((PaymentMethod) methods.get(i)).getIdentifier();
        }
        new AlertDialog.Builder(((BaseFragment) this.host).requireHostContext())
                .setItems(names, (dialog, which) -> choose((PaymentMethod) methods.get(which)))
                .show();
    }

    public final void choose(PaymentMethod method) {
        ((SharedPreferences) this.preferences).edit().putInt("SAVED_PAYMENT_METHOD", method.getType()).apply();
        ((PaymentHost) this.host).startPayment(method, this.number, this.label, (String) this.note);
    }
}
