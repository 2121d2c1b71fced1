package com.zenredex.addnumber;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.briderix.database_and_network.server.RealDataService;
import com.wmwm.whatlog.R;

import java.util.Locale;
import java.util.Objects;

import unnamed.ActivityClickListener;
import unnamed.ActivityItemSelectedListener;
import unnamed.AddNumberJob;
import unnamed.AddNumberValueProvider;
import unnamed.AddNumberViewModel;
import unnamed.NavigationDrawerActivity;
import unnamed.ComponentHolder;
import unnamed.CoroutineLauncher;
import android.telephony.PhoneNumberFormattingTextWatcher;
import unnamed.LifecycleScopes;
import unnamed.ObjectEquality;
import unnamed.PhoneInputController;
import unnamed.PhoneNumberTextWatcher;
import unnamed.DrawerSection;
import unnamed.ClassReflection;
import unnamed.WindowUtils;

public final class AddNumberActivity extends NavigationDrawerActivity {
    public final ComponentHolder viewModel = new ComponentHolder(
            ClassReflection.kotlinClass(AddNumberViewModel.class),
            new AddNumberValueProvider(this, 1),
            new AddNumberValueProvider(this, 0),
            new AddNumberValueProvider(this, 2)
    );
    public PhoneInputController phoneInputHelper;
    public TextView usersPhoneNumberView;
    public Button saveButton;
    public TextView dialCodeView;
    public EditText nicknameField;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_VALUE = 0;
    public final String tag = "AddNumberActivity";

    @Override public final DrawerSection getSection() {
        return DrawerSection.MY_NUMBERS;
    }

    /**
     * Valid only after onCreate has assigned phoneInputHelper. The throw after throwUninitialized
     * ensures this method never returns null.
     */
    public final PhoneInputController getPhoneInputLayout() {
        PhoneInputController helper = this.phoneInputHelper;
        if (helper == null) {
            ObjectEquality.throwUninitialized("phoneInputLayout");
            throw null;
        }

        return helper;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WindowUtils.configure(this.getWindow(), true);
        this.setContentView(R.layout.activity_add_number);
        super.onCreate(savedInstanceState);
        new RealDataService();
        TextInputLayout piLayout = (TextInputLayout)this.findViewById(R.id.pi_input_layout);
        Spinner piSpinner = (Spinner)this.findViewById(R.id.pi_flag_spinner);
        // The flag spinner is required: requireNonNull throws if it is missing from the layout.
        // The input layout may be null.
        this.phoneInputHelper = new PhoneInputController(this, Objects.requireNonNull(piSpinner), piLayout);
        this.usersPhoneNumberView = (TextView)this.findViewById(R.id.users_phone_number);
        this.saveButton = (Button)this.findViewById(R.id.save_button);
        this.dialCodeView = (TextView)this.findViewById(R.id.dial_code_id);
        TextView dialCode = this.dialCodeView;
        // Label texts are set from resources at runtime; each null check tolerates a view that is
        // absent from the layout.
        if (dialCode != null) {
            dialCode.setText(this.getString(R.string.jvkl));
        }

        TextView label = (TextView)this.findViewById(R.id.select_phone_number);
        if (label != null) {
            label.setText(this.getString(R.string.zlslja_wovul_ubtily));
        }

        label = (TextView)this.findViewById(R.id.your_phone_number_is);
        if (label != null) {
            label.setText(this.getString(R.string.fvby_wovul_ubtily_pz));
        }

        label = (TextView)this.findViewById(R.id.add_a_nickname);
        if (label != null) {
            label.setText(this.getString(R.string.hkk_h_upjruhtl));
        }

        TextView saveLabel = this.saveButton;
        if (saveLabel != null) {
            saveLabel.setText(this.getString(R.string.zhcl_ubtily));
        }

        this.nicknameField = (EditText)this.findViewById(R.id.nickname_field);
        EditText nickname = this.nicknameField;
        if (nickname != null) {
            nickname.setHint(this.getString(R.string.lehtwsl_upjruhtl));
        }

        // Unlike the labels, this has no null check, so activity_add_number must contain
        // save_button.
        this.findViewById(R.id.save_button).setOnClickListener(new ActivityClickListener(0, this));
        PhoneInputController inputController = this.getPhoneInputLayout();
        // Uses the device's default locale country code, which can be an empty string.
        String country = Locale.getDefault().getCountry();
        inputController.selectCountry(country);
        ((Spinner)this.getPhoneInputLayout().flagSpinner).setOnItemSelectedListener(new ActivityItemSelectedListener(0, this));
        inputController = this.getPhoneInputLayout();
        // The new watcher writes into usersPhoneNumberView and reads from the same controller.
        PhoneNumberTextWatcher textWatcher = new PhoneNumberTextWatcher(this.usersPhoneNumberView, this.getPhoneInputLayout());
        TextInputLayout inputLayout = (TextInputLayout)inputController.inputLayout;
        if (inputLayout != null) {
            EditText editText = inputLayout.getEditText();
            if (editText != null) {
                editText.addTextChangedListener(textWatcher);
            }
        }

        // Detach the watcher the controller registered itself.
        if (inputLayout != null) {
            EditText editText = inputLayout.getEditText();
            if (editText != null) {
                // The new watcher has already been added, so after this removal it is the only one
                // of the two left on the field. Both steps are skipped together when inputLayout
                // is null.
                editText.removeTextChangedListener((PhoneNumberFormattingTextWatcher)inputController.textWatcher);
            }
        }

        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new AddNumberJob(this, null, 1), 3);
    }
}
