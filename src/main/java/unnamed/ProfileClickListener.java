/*
 * Handles the profile buttons by kind: saving the spinner's timezone, deleting the account only
 * after the user confirms, and changing the password after local checks. The timezone save and the
 * password change first store a progress dialog in activity.progressDialog. ProfileStateCollector
 * dismisses it when the view model publishes a success status or ERROR. The timezone save and the
 * deletion run as coroutines in the view model's scope on the IO dispatcher. The password change
 * goes through ProfileViewModel.changePassword.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.wmwm.whatlog.R;
import com.zenredex.profile.ProfileActivity;

/**
 * Profile buttons: 0 saves the timezone, 1 deletes the account after a confirmation, 2 changes the
 * password.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity activity = this.activity;
        ProfileViewModel viewModel = activity.getViewModel();
        // Any kind other than 0 or 1 falls to the password branch.
        switch (this.kind) {
            case 0: {
                int position = activity.timezoneSpinner.getSelectedItemPosition();
                // Nothing to save before the spinner was filled (DISPLAY_USER_INFO).
                if (position < 0) {
                    return;
                }
                // The spinner shows timezoneOptionsEnabled, but the value sent comes from
                // timezoneOptionsDisabled at the same index, so the two arrays must line up entry
                // for entry.
                String timezone = activity.timezoneOptionsDisabled[position];
                activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.svhkpun_alea));
                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new MultiStepCoroutine(timezone, viewModel, null, 8), 2);
                break;
            }
            case 1:
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.klslal_tf_hjjvbua))
                        .setPositiveButton(android.R.string.ok, (dialog, which) ->
                                CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new MultiStepCoroutine(viewModel, activity, null, 7), 2))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            default: {
                String oldPassword = textOf(activity.oldPasswordField);
                String newPassword = textOf(activity.newPasswordField);
                String verification = textOf(activity.newPasswordVerificationField);
                // Checks run in order and stop at the first failure, each with its own toast; for
                // example, new "abc" with verification "abd" passes the first two checks and fails
                // the match, so no dialog is shown and nothing is sent.
                if (oldPassword.length() == 0 || newPassword.length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.uv_whzzdvyk_lualylk), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (verification.length() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.uv_whzzdvyk_clypmpjhapvu_lualylk), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!newPassword.equals(verification)) {
                    Toast.makeText(activity, activity.getString(R.string.whzzdvykz_uva_thajo), Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.svhkpun_alea));
                viewModel.changePassword(oldPassword, newPassword);
                break;
            }
        }
    }

    /**
     * A missing field or null text counts as empty, so it fails the length checks instead of
     * throwing.
     */
    private static String textOf(android.widget.EditText field) {
        return field != null && field.getText() != null ? field.getText().toString() : "";
    }
}
