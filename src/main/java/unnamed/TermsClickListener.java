package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.wmwm.whatlog.R;
import com.zenredex.terms.TermsAndConditionsActivity;

/**
 * Terms buttons: 0 accepts (with a progress dialog), 1 declines.
 */
public final class TermsClickListener implements View.OnClickListener {
    public final TermsAndConditionsActivity activity;
    public final int kind;

    public TermsClickListener(TermsAndConditionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TermsViewModel viewModel = (TermsViewModel) this.activity.termsViewModel.getValue();
        if (this.kind == 0) {
            this.activity.progressDialog = ProgressDialog.show(this.activity, null, this.activity.getString(R.string.svhkpun_alea));
            viewModel.answer(true);
        } else {
            viewModel.answer(false);
        }
    }
}
