/*
 * Finds the error, progress and content views and the placeholder by id in the inflated root; a
 * missing id leaves that view null, which the fragment checks before use.
 */
package unnamed;

import android.view.View;

import com.wmwm.whatlog.R;

/**
 * Binding of add_payment_fragment (root tagged layout/add_payment_fragment_0).
 */
public class AddPaymentFragmentBindingImpl extends ErrorScreenViews {

    public AddPaymentFragmentBindingImpl(View root) {
        super(root);
        this.errorView = root.findViewById(R.id.error_view);
        this.progressView = root.findViewById(R.id.progress_view);
        this.contentView = root.findViewById(R.id.content_view);
        this.placeholder = new PlaceholderBinding(root.findViewById(R.id.placeholder));
    }
}
