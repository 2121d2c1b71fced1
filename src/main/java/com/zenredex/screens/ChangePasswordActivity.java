/*
 * Shows a form for setting a new password. The new password, retype and verification code fields
 * are looked up into public fields, and the submit button is handed to an ActivityClickListener
 * built with 2 and this activity. When the launching intent carries a URI containing "?hash=", the
 * value after it is copied into the verification code field. Focus then moves to the new password
 * field, so the user only has to type the password.
 */
package com.zenredex.screens;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.briderix.database_and_network.server.RealDataService;
import com.wmwm.whatlog.R;

import unnamed.ActivityClickListener;
import unnamed.BaseToolbarActivity;

public class ChangePasswordActivity extends BaseToolbarActivity {
    
    public static final int DEFAULT_MODE = 0;
    public final String TAG = "ChangePasswordActivity";

    public RealDataService dataService;

    public AppCompatEditText passwordEditText;
    public AppCompatEditText retypeEditText;
    public AppCompatEditText verificationCodeEditText;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_change_password);

        dataService = new RealDataService();

        passwordEditText = (AppCompatEditText) findViewById(R.id.password_edittext_id);
        retypeEditText = (AppCompatEditText) findViewById(R.id.retype_edittext_id);
        verificationCodeEditText = (AppCompatEditText) findViewById(R.id.email_verification_code_id);

        final Button button = (Button) findViewById(R.id.set_new_pass_id);
        button.setText(R.string.zla_tf_uld_whzzdvyk);
        // The 2 passed with this activity is the mode value ActivityClickListener receives for
        // this button.
        button.setOnClickListener(new ActivityClickListener(2, this));

        ((TextView) findViewById(R.id.re_enter_password_here)).setText(R.string.yl_lualy_whzzdvyk_olyl);
        ((TextView) findViewById(R.id.enter_password_here)).setText(R.string.lualy_whzzdvyk_olyl);
        ((TextView) findViewById(R.id.email_verification_code)).setText(R.string.lthps_clypmpjhapvu_jvkl);
        ((TextView) findViewById(R.id.password_recovery)).setText(R.string.whzzdvyk_yljvclyf);

        // Prefill the verification code when opened from a link carrying a hash
        final Intent intent = getIntent();
        // getData() is checked first because an intent started without a URI returns null here,
        // and toString would throw.
        if (intent.getData() != null && intent.getData().toString().contains("?hash=")) {
            final String query = intent.getData().toString();
            // Adding 6 skips the six characters of "?hash=", so for ".../reset?hash=ab12" the code
            // becomes "ab12". lastIndexOf makes the last "?hash=" win, and any text after the
            // value stays in the code.
            String code = query.substring(query.lastIndexOf("?hash=") + 6);
            verificationCodeEditText.setText(code);
            passwordEditText.requestFocus();
        }
    }
    
}
