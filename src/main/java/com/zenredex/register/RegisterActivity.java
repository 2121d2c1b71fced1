package com.zenredex.register;

import android.os.Bundle;

import com.wmwm.whatlog.R;

import unnamed.RegisterFragment;
import unnamed.FragmentTransactionRecord;
import unnamed.WindowUtils;
import unnamed.RegisterViewModel;
import unnamed.FragmentStackManager;
import unnamed.TitleBar;
import unnamed.ClassReflection;
import unnamed.BaseToolbarActivity;

public final class RegisterActivity extends BaseToolbarActivity {

    public RegisterActivity() {
        ClassReflection.kotlinClass(RegisterViewModel.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The window is configured before super.onCreate and before any content is set.
        WindowUtils.configure(getWindow(), true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_register);
        TitleBar bar = this.titleBar;
        if (bar != null) {
            // The version suffix is a literal joined to the application name, not read from
            // package data.
            bar.setTitle(getString(R.string.ylnpzaly_apasl, new Object[]{getString(R.string.application_specific_name) + " v6.3.1"}));
        }
        FragmentStackManager fragmentHost = fragmentStack();
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentHost);
        // The fragment is added with a null tag, so it can only be found by its container id.
        // With saved state the fragment manager has already restored it.
        transaction.replace(R.id.fragment_container, new RegisterFragment(), null);
        if (bundle == null) transaction.commit();
    }
}
