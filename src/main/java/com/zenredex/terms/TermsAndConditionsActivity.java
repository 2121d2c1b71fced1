/*
 * Shows the terms and conditions in a WebView. Two intent extras decide whether accept and decline
 * buttons appear and whether the navigation drawer is disabled. termsViewModel holds the
 * TermsViewModel class together with three AddNumberValueProvider objects bound to this activity
 * with 1, 0 and 2. Button clicks go to TermsClickListener with 0 for accept and 1 for decline.
 * After the page is requested, a TermsStateCollector is launched in this activity's lifecycle
 * scope.
 */
package com.zenredex.terms;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Toast;

import com.briderix.database_and_network.ServerAddressProvider;
import com.wmwm.whatlog.R;

import java.util.Locale;

import unnamed.ClassReflection;
import unnamed.ComponentHolder;
import unnamed.CoroutineLauncher;
import unnamed.DrawerSection;
import unnamed.LifecycleScopes;
import unnamed.NavigationDrawerActivity;
import unnamed.TermsClickListener;
import unnamed.TermsStateCollector;
import unnamed.TermsViewModel;
import unnamed.AddNumberValueProvider;
import unnamed.WindowUtils;

public final class TermsAndConditionsActivity extends NavigationDrawerActivity {

    public static final int DEFAULT_MODE = 0;
    public final String TAG = "TermsAndConditionsActivity";

    public WebView webView;

    public Button acceptButton;
    public Button declineButton;

    public boolean showButtons;
    public boolean noNavigationDrawer;

    public final ComponentHolder termsViewModel = new ComponentHolder(ClassReflection.kotlinClass(TermsViewModel.class), new AddNumberValueProvider(this, 1), new AddNumberValueProvider(this, 0), new AddNumberValueProvider(this, 2));

    public ProgressDialog progressDialog;

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.TERMS_AND_CONDITIONS;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The window is configured first, before the extras are read and before super.onCreate.
        WindowUtils.configure(getWindow(), true);
        final Bundle extras = getIntent().getExtras();
        // With no extras, or missing keys (getBoolean returns false), both flags stay false: no
        // buttons and an enabled drawer.
        if (extras != null) {
            showButtons = extras.getBoolean("terms_and_conditions_buttons");
            noNavigationDrawer = extras.getBoolean("tc_no_navigation_drawer");
        }
        // drawerDisabled is assigned before super.onCreate, so the inherited field already holds
        // the extra's value while the base class runs its setup.
        drawerDisabled = noNavigationDrawer;
        setContentView(R.layout.activity_terms_and_conditions);
        super.onCreate(bundle);

        webView = findViewById(R.id.terms_and_conditions);
        acceptButton = findViewById(R.id.terms_accepted_button);
        declineButton = findViewById(R.id.terms_not_accepted_button);

        findViewById(R.id.terms_accepted_button).setOnClickListener(new TermsClickListener(this, 0));
        findViewById(R.id.terms_not_accepted_button).setOnClickListener(new TermsClickListener(this, 1));

        final ScrollView scrollView = findViewById(R.id.terms_and_conditions_scroll);
        // Gives the scroll area a spoken description for accessibility services.
        scrollView.setContentDescription(getString(R.string.alytz_huk_jvukpapvuz));

        if (acceptButton != null) {
            acceptButton.setText(getString(R.string.p_hnyll));
        }
        if (declineButton != null) {
            declineButton.setText(getString(R.string.p_kv_uva_hnyll));
        }

        if (isOnline()) {
            if (webView != null) {
                webView.loadUrl("about:blank");
            }
            if (webView != null) {
                // With device language "fr" this requests "<server>/api/v1/terms_mobile?lang=fr".
                webView.loadUrl(ServerAddressProvider.INSTANCE.getServerAddress() + "/api/v1/terms_mobile?lang=" + Locale.getDefault().getLanguage());
            }
        } else {
            Toast.makeText(this, getString(R.string.uv_uladvyr), Toast.LENGTH_SHORT).show();
        }

        // This code only ever makes the buttons visible. When showButtons is false they keep
        // whatever visibility the layout gives them.
        if (showButtons) {
            if (acceptButton != null) {
                acceptButton.setVisibility(View.VISIBLE);
            }
            if (declineButton != null) {
                declineButton.setVisibility(View.VISIBLE);
            }
        }

        // Launched last in onCreate, after the WebView and button fields above are assigned.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new TermsStateCollector(this, null, 1), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        selectSection(DrawerSection.TERMS_AND_CONDITIONS);
    }

}
