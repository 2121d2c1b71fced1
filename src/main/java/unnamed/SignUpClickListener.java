/*
 * Click handler for a registration form with two numbered actions. Action 0 checks the email,
 * password and confirmation fields in order and stops at the first failure with a debug log and a
 * short toast. If all checks pass, it checks connectivity, shows a progress dialog and launches
 * sign-up work with the lower-cased email, the password and the chosen send option. Any other
 * action opens the terms-and-conditions screen without its navigation drawer.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.zenredex.terms.TermsAndConditionsActivity;
import com.wmwm.whatlog.R;

import java.util.Locale;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterFragment fragment;

    public SignUpClickListener(RegisterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        RegisterFragment fragment = this.fragment;
        switch (action) {
            case 0:
                String tag = fragment.logTag;
                AppCompatEditText emailField = fragment.emailInput;
                // A missing field is read as the string "null", which has length 4, so only a
                // present but empty field fails this check.
                if (String.valueOf(emailField != null ? emailField.getText() : null).length() == 0) {
                    Log.d(tag, "Email field is empty.");
                    // Duration 0 is Toast.LENGTH_SHORT, and each failure message comes from its
                    // own string resource.
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.uv_lthps_lualylk), 0).show();
                    return;
                }
                AppCompatEditText passwordField = fragment.passwordInput;
                if (String.valueOf(passwordField != null ? passwordField.getText() : null).length() == 0) {
                    Log.d(tag, "Password field is empty.");
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.uv_whzzdvyk_lualylk), 0).show();
                    return;
                }
                AppCompatEditText confirmField = fragment.confirmPasswordInput;
                if (String.valueOf(confirmField != null ? confirmField.getText() : null).length() == 0) {
                    Log.d(tag, "Password field is empty.");
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.uv_whzzdvyk_clypmpjhapvu_lualylk), 0).show();
                    return;
                }
                AppCompatEditText emailToValidate = fragment.emailInput;
                // The email format is checked only after all three fields are known to be
                // non-empty, so an empty email gets the empty-field message instead.
                if (TextChecks.isInvalidEmail(String.valueOf(emailToValidate != null ? emailToValidate.getText() : null))) {
                    Log.d(tag, "Invalid email format");
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.puchspk_lthps), 0).show();
                    return;
                }
                AppCompatEditText passwordToCompare = fragment.passwordInput;
                String password = String.valueOf(passwordToCompare != null ? passwordToCompare.getText() : null);
                AppCompatEditText confirmToCompare = fragment.confirmPasswordInput;
                // The texts are compared exactly, so any difference in case or whitespace counts
                // as a mismatch.
                if (!password.equals(String.valueOf(confirmToCompare != null ? confirmToCompare.getText() : null))) {
                    Log.d(tag, "Passwords entered doen't match");
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.whzzdvykz_uva_thajo), 0).show();
                    return;
                }
                CompoundButton termsBox = fragment.termsCheckBox;
                // A missing checkbox does not block sign-up; only a present but unchecked one
                // does.
                if (termsBox != null && !termsBox.isChecked()) {
                    Log.d(tag, "Terms and conditions are not checked");
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.alytz_huk_jvukpapvu_uva_joljrlk), 0).show();
                    return;
                }
                // The "connectivity" service is the ConnectivityManager. With no active network,
                // or one that is not connected, the handler stops before any progress dialog is
                // shown.
                Object systemService = fragment.requireHostContext().getSystemService("connectivity");
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                    Toast.makeText(fragment.requireHostContext(), fragment.getStringResource(R.string.uv_uladvyr), 0).show();
                    return;
                }
                // The dialog is stored on the fragment, so it stays reachable after this handler
                // returns.
                fragment.progressDialog = ProgressDialog.show(fragment.requireHostContext(), fragment.getStringResource(R.string.svhkpun_alea), fragment.getStringResource(R.string.hjjvybua_ylnpzalypun));
                RegisterViewModel viewModel = fragment.viewModel;
                // viewModel and sendArray are checked only at this point, and an unset one throws
                // through throwUninitialized.
                if (viewModel == null) {
                    ObjectEquality.throwUninitialized("viewModel");
                    throw null;
                }
                AppCompatEditText emailSource = fragment.emailInput;
                String email = String.valueOf(emailSource != null ? emailSource.getText() : null);
                Locale locale = Locale.ROOT;
                String lowerCaseEmail = email.toLowerCase(locale);
                AppCompatEditText passwordSource = fragment.passwordInput;
                // The password is sent exactly as typed, with no lower-casing or trimming.
                String passwordText = String.valueOf(passwordSource != null ? passwordSource.getText() : null);
                String[] sendArray = fragment.sendArray;
                if (sendArray == null) {
                    ObjectEquality.throwUninitialized("sendArray");
                    throw null;
                }
                AdapterView sendSpinner = fragment.sendSpinner;
                // Without a spinner, the first send option, at index 0, is used.
                String sendOption = sendArray[sendSpinner != null ? sendSpinner.getSelectedItemPosition() : 0];
                CoroutineScope scope = ViewModelScopes.of(viewModel);
                // The sign-up work runs on the IO dispatcher, inside the scope taken from the view
                // model rather than the fragment.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ViewModelSuspendBlock(viewModel, lowerCaseEmail, passwordText, sendOption, null, 1), 2);
                return;
            default:
                Intent intent = new Intent(fragment.requireHostContext(), TermsAndConditionsActivity.class);
                intent.putExtra("tc_no_navigation_drawer", true);
                fragment.launchActivity(intent);
                return;
        }
    }
}
