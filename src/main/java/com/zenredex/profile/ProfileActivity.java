/*
 * Builds the profile screen: onCreate binds the password and time-zone views, fills their labels
 * and hints from string resources, attaches click handlers, builds two time-zone name arrays, then
 * starts two coroutines. One click-listener class serves all three buttons and tells them apart by
 * the integer it is given. The first coroutine runs on the IO dispatcher in the view model's
 * scope. The second runs in this activity's lifecycle scope. Each getViewModel call goes through
 * viewModelDelegate, which is built for ProfileViewModel's class.
 */
package com.zenredex.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.wmwm.whatlog.R;

import unnamed.ViewModelLaunchBlock;
import unnamed.IoDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.ProfileClickListener;
import unnamed.ProfileStateCollector;
import unnamed.AddNumberValueProvider;
import unnamed.ClassReflection;
import unnamed.LifecycleScopes;
import unnamed.ComponentHolder;
import unnamed.ProfileViewModel;
import unnamed.NavigationDrawerActivity;
import unnamed.ParcelHeaderWriter;
import unnamed.DrawerSection;
import unnamed.ViewModelScopes;

public final class ProfileActivity extends NavigationDrawerActivity {
    public static final int INIT_MARKER = 0;

    public AppCompatEditText newPasswordField;

    public AppCompatEditText newPasswordVerificationField;

    public AppCompatEditText oldPasswordField;

    public ProgressDialog progressDialog;

    public View passwordChangeContainer;

    public final String logTag = "ResultActivity";

    /**
     * The holder is given the ProfileViewModel class and three value providers that differ only in
     * their integer argument; getViewModel casts whatever it yields back to ProfileViewModel.
     */
    public final ComponentHolder viewModelDelegate = new ComponentHolder(ClassReflection.kotlinClass(ProfileViewModel.class), new AddNumberValueProvider(this, 1), new AddNumberValueProvider(this, 0), new AddNumberValueProvider(this, 2));

    public Spinner timezoneSpinner;

    /**
     * Filled in onCreate from the same helper called with false; timezoneOptionsEnabled comes from
     * the call with true.
     */
    public String[] timezoneOptionsDisabled;

    public String[] timezoneOptionsEnabled;

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout is set before the base class's onCreate runs, so any view lookups made there
        // find this layout's views.
        setContentView(R.layout.activity_profile);
        super.onCreate(bundle);
        // Each findViewById here returns null if the layout has no view with that id, which is why
        // most uses below are null-checked.
        this.oldPasswordField = findViewById(R.id.old_password_field);
        this.newPasswordField = findViewById(R.id.new_password_field);
        this.newPasswordVerificationField = findViewById(R.id.new_password_verification_field);
        this.passwordChangeContainer = findViewById(R.id.change_password_container);
        this.timezoneSpinner = (Spinner) findViewById(R.id.change_timezone_spinner);
        Button button = (Button) findViewById(R.id.save_timezone_button);
        button.setText(getString(R.string.zhcl_uld_aptlgvul));
        // Listener argument 0 belongs to the save-time-zone button, 1 to delete-account and 2 to
        // save-new-password; the same class branches on that value.
        button.setOnClickListener(new ProfileClickListener(this, 0));
        Button button2 = (Button) findViewById(R.id.save_new_password_button);
        // Unlike textView and button2, button and button3 are used without a null check, so the
        // layout must contain both ids or onCreate throws NullPointerException.
        Button button3 = (Button) findViewById(R.id.delete_account_button);
        button3.setOnClickListener(new ProfileClickListener(this, 1));
        TextView textView = (TextView) findViewById(R.id.old_password);
        if (textView != null) {
            textView.setText(getString(R.string.vsk_whzzdvyk_zaypun));
        }
        TextView textView2 = (TextView) findViewById(R.id.timezone_title);
        if (textView2 != null) {
            textView2.setText(getString(R.string.aptlgvul_apasl));
        }
        TextView textView3 = (TextView) findViewById(R.id.change_password_title);
        if (textView3 != null) {
            textView3.setText(getString(R.string.johunl_whzzdvyk_apasl));
        }
        AppCompatEditText appCompatEditText = this.oldPasswordField;
        if (appCompatEditText != null) {
            // All three password fields get the same hint resource.
            appCompatEditText.setHint(getString(R.string.opkl_whzzdvyk_lehtwsl));
        }
        AppCompatEditText appCompatEditText2 = this.newPasswordField;
        if (appCompatEditText2 != null) {
            appCompatEditText2.setHint(getString(R.string.opkl_whzzdvyk_lehtwsl));
        }
        AppCompatEditText appCompatEditText3 = this.newPasswordVerificationField;
        if (appCompatEditText3 != null) {
            appCompatEditText3.setHint(getString(R.string.opkl_whzzdvyk_lehtwsl));
        }
        TextView textView4 = (TextView) findViewById(R.id.new_password);
        if (textView4 != null) {
            textView4.setText(getString(R.string.uld_whzzdvyk_zaypun));
        }
        TextView textView5 = (TextView) findViewById(R.id.old_password);
        if (textView5 != null) {
            textView5.setText(getString(R.string.vsk_whzzdvyk_zaypun));
        }
        TextView textView6 = (TextView) findViewById(R.id.new_password_verification);
        if (textView6 != null) {
            textView6.setText(getString(R.string.uld_whzzdvyk_clypmpjhapvu_zaypun));
        }
        if (button2 != null) {
            button2.setText(getString(R.string.zhcl_uld_whzzdvyk));
        }
        button3.setText(getString(R.string.klslal_tf_hjjvbua));
        button2.setOnClickListener(new ProfileClickListener(this, 2));
        // Both arrays are built once per onCreate and kept for the spinner; only the boolean
        // argument differs.
        this.timezoneOptionsDisabled = ParcelHeaderWriter.timezoneNames(false);
        this.timezoneOptionsEnabled = ParcelHeaderWriter.timezoneNames(true);
        ProfileViewModel viewModel = getViewModel();
        // This coroutine runs on the IO dispatcher in the view model's scope, not the activity's,
        // so it keeps the view model as its target.
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new ViewModelLaunchBlock(viewModel, null, 5), 2);
        // The null context means the launcher picks its own dispatcher; this coroutine is tied to
        // the activity's lifecycle scope and is started after the view model work is queued.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new ProfileStateCollector(this, null, 1), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The profile drawer section is marked again on each resume, for example when the user
        // comes back from another screen; getSection reports the same constant.
        selectSection(DrawerSection.PROFILE);
    }

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.PROFILE;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Replaces the reference that onCreate took from change_password_container.
     */
    public final void setPasswordChangeContainer(View view) {
        this.passwordChangeContainer = view;
    }
}
