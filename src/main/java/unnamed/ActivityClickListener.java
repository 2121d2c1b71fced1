/*
 * Shared click listener where kind picks a screen action, and target must be the matching activity
 * or fragment type. The number and password actions validate their input; on bad input they show a
 * toast and stop. The password action sends its request with this listener as the callback, and
 * onSuccess/onFailure close the progress dialog and then either move on to AddAccountActivity or
 * show the failure code. Any kind other than 0, 1, 2 and 8 takes the onboarding-close path.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.briderix.database_and_network.dataservice.DataServiceCallback;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.addnumber.AddNumberActivity;
import com.zenredex.administrator.AdministratorActivity;
import com.zenredex.screens.ChangePasswordActivity;

/**
 * Click listener shared by several screens; kind picks the action: 0 save a number, 1 refresh the
 * administrator status, 2 set a new password, 8 retry the news, 9 close the onboarding page.
 */
public final class ActivityClickListener implements View.OnClickListener, DataServiceCallback {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                saveNumber((AddNumberActivity) this.target);
                break;
            case 1:
                ((AdministratorActivity) this.target).loadStatus();
                break;
            case 2:
                setNewPassword((ChangePasswordActivity) this.target);
                break;
            // Hides the error view, shows the list again and runs the fragment's onResume again,
            // so the news load is attempted once more.
            case 8: {
                NewsFragment fragment = (NewsFragment) this.target;
                fragment.errorSlate.setVisibility(View.GONE);
                fragment.getRecyclerView().setVisibility(View.VISIBLE);
                fragment.onResume();
                break;
            }
            // Every kind not listed above, not only 9, ends up here and casts target to
            // OnboardingFragment.
            default: {
                OnboardingFragment fragment = (OnboardingFragment) this.target;
                Activity activity = fragment.requireActivity();
                if (fragment.doNotShowCheck != null && fragment.doNotShowCheck.isChecked()) {
                    // The opt-out flag is kept in the activity's private preferences (mode 0).
                    activity.getPreferences(0).edit().putBoolean("do_not_show_onboarding", true).apply();
                }
                View container = activity.findViewById(R.id.payment_fragment);
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                // Pops the onboarding fragment that the "my numbers" collector added to the back
                // stack when it showed it.
                fragment.requireActivity().fragmentStack().popBackStack();
                break;
            }
        }
    }

    private static void saveNumber(AddNumberActivity activity) {
        PhoneInputController controller = activity.getPhoneInputLayout();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber number;
        try {
            // A parse failure and a number that fails validation both lead to the same toast.
            number = controller.parseNumber(controller.getNumber());
        } catch (NumberParseException e) {
            number = null;
        }
        if (number == null || !util.isValidNumber(number)) {
            Toast.makeText(activity, activity.getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.svhkpun_alea));
        EditText nicknameField = activity.nicknameField;
        String nickname = nicknameField != null ? nicknameField.getText().toString() : "";
        AddNumberViewModel viewModel = (AddNumberViewModel) activity.viewModel.getValue();
        // The number is sent in E.164 form, that is a leading + followed by the country code and
        // digits only. The nickname may be empty.
        viewModel.addNumber(util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164), nickname);
    }

    private void setNewPassword(ChangePasswordActivity activity) {
        String code = textOf(activity.verificationCodeEditText);
        String password = textOf(activity.passwordEditText);
        String retype = textOf(activity.retypeEditText);
        // The checks run in order (code and password, then retype, then equality), so only the
        // first problem is reported.
        if (code.length() == 0 || password.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.uv_whzzdvyk_lualylk), Toast.LENGTH_SHORT).show();
            return;
        }
        if (retype.length() == 0) {
            Toast.makeText(activity, activity.getString(R.string.uv_whzzdvyk_clypmpjhapvu_lualylk), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!password.equals(retype)) {
            Toast.makeText(activity, activity.getString(R.string.whzzdvykz_uva_thajo), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.svhkpun_alea));
        // This listener is the callback, so onSuccess/onFailure below always see a
        // ChangePasswordActivity target.
        activity.dataService.setNewPassword(code, password, this);
    }

    private static String textOf(EditText field) {
        return field != null && field.getText() != null ? field.getText().toString() : "";
    }

    // Reply of the new-password request (kind 2).
    @Override
    public final void onSuccess(Object body) {
        ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
        dismiss(activity.progressDialog);
        activity.startActivity(new Intent(activity, AddAccountActivity.class));
        // finish removes the password screen, so pressing back on the sign-in screen does not
        // return to it.
        activity.finish();
    }

    @Override
    public final void onFailure(Throwable t, int code) {
        ChangePasswordActivity activity = (ChangePasswordActivity) this.target;
        dismiss(activity.progressDialog);
        Toast.makeText(activity, activity.getString(R.string.ubtilyz_lyyvy) + " (" + code + ")", Toast.LENGTH_SHORT).show();
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
