/*
 * Click handler and network callback for the account recovery screen. Kind 0 reads the email
 * field, shows a progress dialog and asks the activity's data service to send the recovery mail,
 * passing this object as the callback. Success or failure then closes that dialog and either opens
 * ChangePasswordActivity or shows a toast with the failure code. Any other kind opens
 * ChangePasswordActivity at once.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.briderix.database_and_network.dataservice.DataServiceCallback;
import com.wmwm.whatlog.R;
import com.zenredex.screens.AccountRecoveryActivity;
import com.zenredex.screens.ChangePasswordActivity;

/**
 * Recovery buttons: 0 sends the recovery mail, 1 goes straight to the code entry.
 */
public final class AccountRecoveryClickListener implements View.OnClickListener, DataServiceCallback {
    public final AccountRecoveryActivity activity;
    public final int kind;

    public AccountRecoveryClickListener(AccountRecoveryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AccountRecoveryActivity activity = this.activity;
        if (this.kind != 0) {
            activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
            return;
        }
        // A missing field or null text counts as an empty address, so the check below rejects it
        // instead of failing on a null.
        String email = activity.emailEditText != null && activity.emailEditText.getText() != null ? activity.emailEditText.getText().toString() : "";
        if (email.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.uv_lthps_lualylk), Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored on the activity so that the callbacks, which may arrive after this method
        // returns, can close the same dialog.
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.svhkpun_alea));
        activity.dataService.recoverPassword(email, this);
    }

    @Override
    public final void onSuccess(Object body) {
        dismiss();
        this.activity.startActivity(new Intent(this.activity, ChangePasswordActivity.class));
    }

    @Override
    public final void onFailure(Throwable t, int code) {
        dismiss();
        // The code from the callback is appended in parentheses, so 500 gives the failure text
        // followed by " (500)".
        Toast.makeText(this.activity, this.activity.getString(R.string.ubtilyz_lyyvy) + " (" + code + ")", Toast.LENGTH_SHORT).show();
    }

    private void dismiss() {
        ProgressDialog dialog = this.activity.progressDialog;
        // Checks for null and for isShowing, since the dialog may never have been created or may
        // already be closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
