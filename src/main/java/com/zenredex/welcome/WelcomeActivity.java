/*
 * A start screen that puts a WelcomeFragment into R.id.fragment_container and owns a progress
 * overlay driven by a CountdownHelper. loadingStateViewModel is built the same way as the terms
 * screen's holder, but for LoadingStateViewModel. onCreate launches a WelcomeStateCollector in the
 * activity's lifecycle scope. Each onResume asks ServerAddressProvider to update the server
 * address.
 */
package com.zenredex.welcome;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.briderix.database_and_network.ServerAddressProvider;
import com.wmwm.whatlog.R;

import java.util.Locale;

import unnamed.BaseCompatActivity;
import unnamed.ClassReflection;
import unnamed.ComponentHolder;
import unnamed.CoroutineLauncher;
import unnamed.CountdownHelper;
import unnamed.FragmentStackManager;
import unnamed.FragmentTransactionRecord;
import unnamed.LifecycleScopes;
import unnamed.LoadingStateViewModel;
import unnamed.WelcomeFragment;
import unnamed.WelcomeStateCollector;
import unnamed.AddNumberValueProvider;

public final class WelcomeActivity extends BaseCompatActivity {

    public static final int DEFAULT_MODE = 0;

    public final ComponentHolder loadingStateViewModel = new ComponentHolder(
        ClassReflection.kotlinClass(LoadingStateViewModel.class),
        new AddNumberValueProvider(this, 1),
        new AddNumberValueProvider(this, 0),
        new AddNumberValueProvider(this, 2));

    public View fragmentContainer;
    public View progressOverlay;
    public CountdownHelper progressHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        final View container = findViewById(R.id.fragment_container);
        // The container is kept in a field as well as the local variable.
        fragmentContainer = container;
        progressOverlay = findViewById(R.id.progress_overlay);

        final TextView progressTextView = (TextView) findViewById(R.id.progress_text);
        // The helper receives the overlay view, the number 19 and the progress text view.
        progressHelper = new CountdownHelper(progressOverlay, 19, progressTextView);

        final FragmentStackManager fragmentManager = fragmentStack();
        final FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
        final WelcomeFragment welcomeFragment = new WelcomeFragment();
        // The fragment is added on a fresh start only; with saved state it is restored.
        transaction.addOperation(R.id.fragment_container, welcomeFragment, null, 1);
        // On recreation the WelcomeFragment built above is discarded without being committed.
        if (bundle == null) transaction.commit();

        // Started after the container, overlay and helper fields are assigned.
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new WelcomeStateCollector(this, null, 1), 3);

        // Logs the device language code, for example "en", under the tag ENC556.
        Log.d("ENC556", Locale.getDefault().getLanguage());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the address is
        // refreshed each time the screen comes to the foreground.
        ServerAddressProvider.INSTANCE.updateServerAddress();
    }

}
