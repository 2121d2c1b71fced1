/*
 * Sign-in fragment. It checks the email and password fields, shows a progress dialog and hands the
 * credentials to LoginStateHolder. In onViewCreated it subscribes to the login and subscription
 * states on the fragment's lifecycle scope. A login event closes the dialog and then either opens
 * the numbers screen or the terms screen as a new task, or shows a toast. The subscription view
 * model handles the logout at creation and its error toast.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.register.RegisterActivity;
import com.zenredex.screens.AccountRecoveryActivity;
import com.zenredex.terms.TermsAndConditionsActivity;

/**
 * Sign-in form. With the argument is_logout the stored session is ended first (auth_token is the
 * token to revoke).
 */
public final class AddAccountFragment extends BaseFragment {
    public AppCompatEditText emailInput;
    public AppCompatEditText passwordInput;
    public ProgressDialog progressDialog;
    public final ComponentHolder loginViewModel = new ComponentHolder(ClassReflection.kotlinClass(LoginStateHolder.class), new SelectorSupplier(this, 0), new SelectorSupplier(this, 2), new SelectorSupplier(this, 1));
    public final ComponentHolder subscriptionViewModel = new ComponentHolder(ClassReflection.kotlinClass(SubscriptionViewModel.class), new SelectorSupplier(this, 0), new SelectorSupplier(this, 2), new SelectorSupplier(this, 1));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.arguments;
        // The logout runs in onCreate, before the view exists. A failure shows up later through
        // the subscription state collected in onViewCreated.
        if (args != null && args.getBoolean("is_logout")) {
            ((SubscriptionViewModel) this.subscriptionViewModel.getValue()).logout(args.getString("auth_token"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_add_account, container, false);
        this.emailInput = root.findViewById(R.id.email_input);
        this.passwordInput = root.findViewById(R.id.password_input);
        root.findViewById(R.id.login_button).setOnClickListener(v -> login());
        root.findViewById(R.id.forgot_password_button).setOnClickListener(v ->
                launchActivity(new Intent(requireHostContext(), AccountRecoveryActivity.class)));
        root.findViewById(R.id.register_button).setOnClickListener(v ->
                launchActivity(new Intent(requireHostContext(), RegisterActivity.class)));
        return root;
    }

    private void login() {
        // Null text counts as empty, so the checks below reject it.
        String email = this.emailInput.getText() != null ? this.emailInput.getText().toString() : "";
        String password = this.passwordInput.getText() != null ? this.passwordInput.getText().toString() : "";
        // Email is checked before password, so an empty form reports only the email.
        if (email.length() == 0) {
            Toast.makeText(requireHostContext(), getString(R.string.uv_lthps_lualylk), Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() == 0) {
            Toast.makeText(requireHostContext(), getString(R.string.uv_whzzdvyk_lualylk), Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept in a field so that renderLogin can close it when the login result arrives.
        this.progressDialog = ProgressDialog.show(requireHostContext(), null, getString(R.string.svhkpun_alea));
        ((LoginStateHolder) this.loginViewModel.getValue()).login(email, password);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        CoroutineScope scope = LifecycleScopes.of(this);
        Function1<Object, Object> renderLogin = value -> {
            renderLogin((LoginState) value);
            return Unit.INSTANCE;
        };
        ((LoginStateHolder) this.loginViewModel.getValue()).state.collect(scope, renderLogin);
        Function1<Object, Object> renderLogout = value -> {
            if (((SubscriptionState) value).status == SubscriptionStatus.LOGOUT_ERROR) {
                Toast.makeText(requireHostContext(), getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        };
        ((SubscriptionViewModel) this.subscriptionViewModel.getValue()).state.collect(scope, renderLogout);
    }

    private void renderLogin(LoginState state) {
        // A state with no event carries nothing to act on, so the dialog stays open.
        if (state.event == null) {
            return;
        }
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Intent intent;
        // Any event other than the two screens counts as a failure: the dialog is already closed,
        // and only a toast is shown.
        switch (state.event) {
            case SHOW_MY_NUMBERS:
                intent = new Intent(requireHostContext(), MyNumbersActivity.class);
                break;
            case SHOW_TERMS:
                intent = new Intent(requireHostContext(), TermsAndConditionsActivity.class);
                intent.putExtra("terms_and_conditions_buttons", true);
                intent.putExtra("tc_no_navigation_drawer", true);
                break;
            default:
                Toast.makeText(requireHostContext(), getString(R.string.ubtilyz_lyyvy), Toast.LENGTH_SHORT).show();
                return;
        }
        // NEW_TASK with CLEAR_TASK replaces the current task, so pressing back on the next screen
        // does not return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(intent);
    }
}
