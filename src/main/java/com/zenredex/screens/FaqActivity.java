/*
 * Shows the FAQ page in a WebView as a navigation drawer screen. When online it loads the server's
 * faq_mobile endpoint with the device language code; otherwise it shows a short toast. Both
 * getSection and onResume report FREQUENT_QUESTIONS for the drawer.
 */
package com.zenredex.screens;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.briderix.database_and_network.ServerAddressProvider;
import com.wmwm.whatlog.R;

import java.util.Locale;

import unnamed.DrawerSection;
import unnamed.NavigationDrawerActivity;

public class FaqActivity extends NavigationDrawerActivity {

    public WebView webView;

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.FREQUENT_QUESTIONS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the drawer base class runs its setup with
        // this layout already in place.
        setContentView(R.layout.activity_faq);
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.faq);
        webView.getSettings().setJavaScriptEnabled(true);
        if (isOnline()) {
            // Loading about:blank first replaces any earlier page before the FAQ request starts.
            webView.loadUrl("about:blank");
            // With device language "de" this requests "<server>/api/v1/faq_mobile?lang=de".
            webView.loadUrl(ServerAddressProvider.INSTANCE.getServerAddress() + "/api/v1/faq_mobile?lang=" + Locale.getDefault().getLanguage());
        } else {
            Toast.makeText(this, getString(R.string.uv_uladvyr), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        selectSection(DrawerSection.FREQUENT_QUESTIONS);
    }

}
