/*
 * Sign-up screen that binds its form views, hands clicks to SignUpClickListener and renders each
 * RegistrationUiState from RegisterViewModel. Order matters. onCreate resolves the view model and
 * loads the send options before onCreateView binds the views. onViewCreated then starts collecting
 * state in the fragment's lifecycle scope. A created user moves on to MyNumbersActivity; any other
 * outcome shows an error toast with the server code.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;

/**
 * Sign-up form. The register button validates and sends it (SignUpClickListener 0); the terms link
 * opens the terms (SignUpClickListener 1).
 */
public final class RegisterFragment extends BaseFragment {
    public final String logTag = "RegisterFragment";
    public AppCompatEditText emailInput;
    public AppCompatEditText passwordInput;
    public AppCompatEditText confirmPasswordInput;
    public CompoundButton termsCheckBox;
    public AdapterView sendSpinner;
    public String[] sendArray;
    public ProgressDialog progressDialog;
    public RegisterViewModel viewModel;
    /**
     * Supplies the view model for RegisterViewModel's class through three suppliers; onCreate
     * reads it once.
     */
    public final ComponentHolder viewModel$delegate = new ComponentHolder(ClassReflection.kotlinClass(RegisterViewModel.class), new SelectorSupplier(this, 0), new SelectorSupplier(this, 2), new SelectorSupplier(this, 1));

    public final String getStringResource(int resId) {
        return getString(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewModel = (RegisterViewModel) this.viewModel$delegate.getValue();
        this.sendArray = requireHostContext().getResources().getStringArray(R.array.send_options);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_register, container, false);
        this.emailInput = root.findViewById(R.id.email_input);
        this.passwordInput = root.findViewById(R.id.password_input);
        this.confirmPasswordInput = root.findViewById(R.id.confirm_password_input);
        this.termsCheckBox = root.findViewById(R.id.terms_checkbox);
        this.sendSpinner = root.findViewById(R.id.send_spinner);
        root.findViewById(R.id.register_button).setOnClickListener(new SignUpClickListener(this, 0));
        root.findViewById(R.id.terms_link).setOnClickListener(new SignUpClickListener(this, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        Function1<Object, Object> render = value -> {
            render((RegistrationUiState) value);
            return Unit.INSTANCE;
        };
        // Needs viewModel from onCreate, which runs before this in the fragment lifecycle.
        this.viewModel.stateFlow.collect(LifecycleScopes.of(this), render);
    }

    private void render(RegistrationUiState state) {
        // The initial state has a null status, so nothing is dismissed or shown before a
        // registration result arrives.
        if (state.status == null) {
            return;
        }
        // Any result first closes a progress dialog that is showing.
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (state.status == RegistrationStatus.USER_CREATED) {
            Intent intent = new Intent(requireHostContext(), MyNumbersActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, so back does not return to
            // sign-up.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchActivity(intent);
        } else {
            // Every status other than USER_CREATED lands here; code 400 shows the generic text
            // followed by " (400)".
            Toast.makeText(requireHostContext(), getString(R.string.ubtilyz_lyyvy) + " (" + state.code + ")", Toast.LENGTH_SHORT).show();
        }
    }
}
