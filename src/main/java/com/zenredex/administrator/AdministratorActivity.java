package com.zenredex.administrator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.wmwm.whatlog.R;

import unnamed.ActivityClickListener;
import unnamed.AdministratorJob;
import unnamed.AdministratorStatusJob;
import unnamed.AddNumberValueProvider;
import unnamed.AdministratorViewModel;
import unnamed.NavigationDrawerActivity;
import unnamed.ComponentHolder;
import unnamed.CoroutineLauncher;
import unnamed.IoDispatcher;
import unnamed.LifecycleScopes;
import unnamed.ViewModelScopes;
import unnamed.DrawerSection;
import unnamed.CoroutineScope;
import unnamed.ClassReflection;

public final class AdministratorActivity extends NavigationDrawerActivity {
    public final ComponentHolder viewModel = new ComponentHolder(
            ClassReflection.kotlinClass(AdministratorViewModel.class),
            new AddNumberValueProvider(this, 1),
            new AddNumberValueProvider(this, 0),
            new AddNumberValueProvider(this, 2)
    );
    public Switch statusSwitch;
    public TextView lastCheckView;
    public Button refreshButton;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.ADMINISTRATOR;
    }

    /**
     * The user lookup is skipped when the database or DAO is not available.
     */
    public final void loadStatus() {
        // Launches the status job in the view model's scope, not the activity lifecycle scope used
        // in onCreate.
        AdministratorViewModel vm = (AdministratorViewModel) viewModel.getValue();
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        if (db != null) {
            UserDao userDao = db.userDao();
            if (userDao != null) {
                userDao.getUser();
            }
        }

        CoroutineScope scope = ViewModelScopes.of(vm);
        // Reading the field makes sure the dispatcher holder is initialised.
        // Runs the status job on DispatcherPool.worker instead of the scope's default dispatcher.
        CoroutineLauncher.launch(
                scope,
                IoDispatcher.INSTANCE,
                new AdministratorStatusJob(vm, null, DEFAULT_STATE),
                2
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate(), and views are looked up only after it.
        setContentView(R.layout.activity_administrator);
        super.onCreate(savedInstanceState);

        this.statusSwitch = (Switch)this.findViewById(R.id.switch1);
        this.lastCheckView = (TextView)this.findViewById(R.id.last_dead_check);
        this.refreshButton = (Button)this.findViewById(R.id.refresh_button);

        TextView titleView = (TextView)this.findViewById(R.id.textView);
        if (titleView != null) {
            titleView.setText(this.getString(R.string.shza_klhk_joljr));
        }

        TextView lastCheck = this.lastCheckView;
        if (lastCheck != null) {
            lastCheck.setText(this.getString(R.string.shza_klhk_joljr_wshjlovskly));
        }

        // Button and Switch are both TextView subclasses, so one variable serves both setText
        // calls.
        TextView label = this.refreshButton;
        if (label != null) {
            label.setText(this.getString(R.string.ylmylzo));
        }

        label = this.statusSwitch;
        if (label != null) {
            label.setText(this.getString(R.string.jhu_hkk_uld_ubtilyz));
        }

        CoroutineLauncher.launch(
                LifecycleScopes.of(this),
                null,
                new AdministratorJob(this, null, 1),
                3
        );
        // The refresh listener is attached only when the button exists in the layout.
        View refresh = this.refreshButton;
        if (refresh != null) {
            refresh.setOnClickListener(new ActivityClickListener(1, this));
        }

        // The status is loaded once when the activity is created.
        this.loadStatus();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks this screen as current every time the activity returns to the foreground, not only
        // on creation.
        this.selectSection(DrawerSection.ADMINISTRATOR);
    }
}
