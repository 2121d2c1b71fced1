/*
 * Builds the account recovery screen. It labels two buttons and two text views from string
 * resources and wires both buttons to AccountRecoveryClickListener, telling them apart only by the
 * int 0 or 1. It then creates a RealDataService, sets the toolbar title and puts a hint on the
 * email field.
 */
package com.zenredex.screens;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.briderix.database_and_network.server.RealDataService;
import com.wmwm.whatlog.R;

import unnamed.AccountRecoveryClickListener;
import unnamed.BaseToolbarActivity;

public final class AccountRecoveryActivity extends BaseToolbarActivity {

    public static final int DEFAULT_MODE = 0;

    public RealDataService dataService;

    public AppCompatEditText emailEditText;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_password_recovery);

        final Button button = findViewById(R.id.recover_button_id);
        button.setText(getString(R.string.yljvcly));
        // The int argument is the only difference between the two listeners: 0 is used for the
        // recover button and 1 for the have-a-code button below.
        button.setOnClickListener(new AccountRecoveryClickListener(this, 0));

        final Button haveCodeButton = findViewById(R.id.haveACodeButton);
        haveCodeButton.setText(getString(R.string.ohcl_h_jvkl));
        haveCodeButton.setOnClickListener(new AccountRecoveryClickListener(this, 1));

        final TextView accountRecovery = findViewById(R.id.account_recovery);
        accountRecovery.setText(getString(R.string.hjjvbua_yljvclyf));

        final TextView recoveryEmail = findViewById(R.id.recovery_email);
        recoveryEmail.setText(getString(R.string.yljvclyf_lthps));

        dataService = new RealDataService();

        // titleBar is inherited and may be null, in which case the screen keeps no custom title.
        // Otherwise the format string gets the app name plus " v6.3.1" as its argument.
        if (titleBar != null) {
            final String versionString = getString(
                R.string.whzzdvyk_yljvclyf_apasl,
                getString(R.string.application_specific_name) + " v6.3.1"
            );
            titleBar.setTitle(versionString);
        }

        emailEditText = findViewById(R.id.email_edittext_id);
        // findViewById returns null when the layout has no view with this id, so the check keeps
        // the hint step from throwing.
        if (emailEditText != null) {
            emailEditText.setHint(getString(R.string.lehtwsl_lthps));
        }
    }

}
