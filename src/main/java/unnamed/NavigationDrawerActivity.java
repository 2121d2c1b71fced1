/*
 * Builds the side panel for the screens that extend it and ties the panel to a drawer view model.
 * onCreate first runs the superclass setup, then buildPanel, then starts the view model's work and
 * collects its state into renderState. renderState updates the header and the optional items.
 * Clicks go through onSectionClicked, which opens another screen, shows the support dialog, opens
 * the update link or starts the logout flow. The home button and back key open and close the panel
 * through the null-checked drawerPanel.
 */
package unnamed;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.administrator.AdministratorActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.profile.ProfileActivity;
import com.zenredex.resultsa.ResultActivity;
import com.zenredex.screens.FaqActivity;
import com.zenredex.screens.NotificationSettingsActivity;
import com.zenredex.screens.SystemStatusActivity;
import com.zenredex.terms.TermsAndConditionsActivity;

import java.util.EnumMap;

/**
 * Base of the drawer screens. The subclass sets its layout before super.onCreate; this class then
 * puts that layout together with a hidden side panel (built in code) into one frame. The action
 * bar's home button opens and closes the panel.
 */
public abstract class NavigationDrawerActivity extends BaseCompatActivity {
    // Written by subclasses before super.onCreate: no panel and no home toggle.
    public boolean drawerDisabled;

    /**
     * getValue is called only in onCreate, after the drawerDisabled check, so disabled screens
     * never ask for the view model here.
     */
    public final ComponentHolder drawerViewModel = new ComponentHolder(ClassReflection.kotlinClass(DrawerViewModel.class), new AddNumberValueProvider(this, 1), new AddNumberValueProvider(this, 0), new AddNumberValueProvider(this, 2));

    /**
     * Stays null when drawerDisabled is set or the content view is missing; every open, close and
     * isDrawerOpen call checks for that.
     */
    public ScrollView drawerPanel;
    /**
     * While this is null, renderState only stores the state and changes no views.
     */
    public TextView headerView;
    /**
     * Filled by buildPanel with one row for every section, so the get calls that follow it never
     * return null.
     */
    public final EnumMap<DrawerSection, TextView> items = new EnumMap<>(DrawerSection.class);
    public DrawerSection selectedSection;
    /**
     * Latest state from the view model; null until the first emission, so onSectionClicked handles
     * a null state.
     */
    public DrawerUiState drawerState;

    /**
     * The subclass's own section: it is highlighted, passed to the view model's coroutine, and
     * clicking it only closes the panel.
     */
    public abstract DrawerSection getSection();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A disabled screen also skips the view model launch and the state collection, so
        // renderState never runs for it.
        if (this.drawerDisabled) {
            return;
        }
        buildPanel();
        // Without an action bar there is no home button, so nothing opens the panel.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        DrawerViewModel viewModel = (DrawerViewModel) this.drawerViewModel.getValue();
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new MultiStepCoroutine(viewModel, getSection(), null, 2), 2);
        viewModel.loadSupportData();
        // Adapts renderState to the Function1 that collect expects, which must return Unit.
        Function1<Object, Object> render = value -> {
            renderState((DrawerUiState) value);
            return Unit.INSTANCE;
        };
        // The collection is bound to this activity's lifecycle scope, and each emitted state is
        // handed to renderState.
        viewModel.state.collect(LifecycleScopes.of(this), render);
    }

    private void buildPanel() {
        // This is the frame that already holds the subclass's layout, because the layout was set
        // before this runs.
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        FrameLayout root = new FrameLayout(this);
        // The subclass's layout moves into the frame, below the panel.
        while (content.getChildCount() > 0) {
            // Index 0 is always taken because each removal shifts the remaining children down; a
            // child must leave content before addView, since a view can have only one parent.
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            root.addView(child);
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        this.headerView = new TextView(this);
        this.headerView.setPadding(padding, padding, padding, padding);
        list.addView(this.headerView);
        // One row per enum constant, in declaration order.
        for (DrawerSection section : DrawerSection.values()) {
            TextView item = new TextView(this);
            item.setText(getString(labelOf(section)));
            item.setPadding(padding, padding, padding, padding);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setOnClickListener(v -> onSectionClicked(section));
            this.items.put(section, item);
            list.addView(item);
        }
        // Shown only when they apply: the notification settings need channels (API 26), the
        // administrator item a stored role other than 0, the update item a link.
        if (Build.VERSION.SDK_INT < 26) {
            this.items.get(DrawerSection.NOTIFICATION_SETTINGS).setVisibility(View.GONE);
        }
        // Both rows stay hidden until renderState finds a non-zero role or an update link.
        this.items.get(DrawerSection.ADMINISTRATOR).setVisibility(View.GONE);
        this.items.get(DrawerSection.UPDATE).setVisibility(View.GONE);
        this.drawerPanel = new ScrollView(this);
        this.drawerPanel.setBackgroundColor(Color.WHITE);
        this.drawerPanel.addView(list);
        // The panel starts closed; openDrawer shows it.
        this.drawerPanel.setVisibility(View.GONE);
        // The panel is 280 dp wide, which is 840 px at density 3.0, fills the full height and is
        // pinned to the start edge.
        int width = (int) (280 * getResources().getDisplayMetrics().density);
        // The panel is added after the moved children, so it is drawn above them.
        root.addView(this.drawerPanel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        selectSection(getSection());
    }

    /**
     * Any section not named in the switch gets the logout label.
     */
    private static int labelOf(DrawerSection section) {
        switch (section) {
            case MY_NUMBERS:
                return R.string.drawer_my_numbers;
            case RESULTS:
                return R.string.drawer_results;
            case PROFILE:
                return R.string.drawer_profile;
            case NOTIFICATION_SETTINGS:
                return R.string.drawer_notification_settings;
            case ADMINISTRATOR:
                return R.string.drawer_administrator;
            case FREQUENT_QUESTIONS:
                return R.string.drawer_frequent_questions;
            case SYSTEM_STATUS:
                return R.string.drawer_system_status;
            case TERMS_AND_CONDITIONS:
                return R.string.drawer_terms_and_conditions;
            case CONTACT_SUPPORT:
                return R.string.drawer_contact_support;
            case UPDATE:
                return R.string.drawer_update;
            default:
                return R.string.drawer_logout;
        }
    }

    private void renderState(DrawerUiState state) {
        // The state is kept before the null check so that clicks still see the latest user and
        // links.
        this.drawerState = state;
        if (this.headerView == null) {
            return;
        }
        // The header and the administrator row change only on the SHOW_USER step; other steps
        // leave them as they were.
        if (state.flowStep == DrawerFlowStep.SHOW_USER) {
            String username = state.user != null ? state.user.getUsername() : null;
            this.headerView.setText(username != null ? username : "");
            boolean admin = state.user != null && state.user.getRole() != 0;
            this.items.get(DrawerSection.ADMINISTRATOR).setVisibility(admin ? View.VISIBLE : View.GONE);
        }
        // The update row follows updateLink on every state, not only on SHOW_USER.
        this.items.get(DrawerSection.UPDATE).setVisibility(state.updateLink != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the given section in the side list.
     */
    public void selectSection(DrawerSection section) {
        this.selectedSection = section;
        // Only the matching row is marked and grey; all other rows are reset to transparent. If no
        // panel was built, the map is empty and only selectedSection changes.
        for (java.util.Map.Entry<DrawerSection, TextView> entry : this.items.entrySet()) {
            boolean selected = entry.getKey() == section;
            entry.getValue().setSelected(selected);
            entry.getValue().setBackgroundColor(selected ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    /**
     * Returns false when there is no connectivity service or no active network.
     */
    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public boolean isDrawerOpen() {
        return this.drawerPanel != null && this.drawerPanel.getVisibility() == View.VISIBLE;
    }

    public void openDrawer() {
        if (this.drawerPanel != null) {
            this.drawerPanel.setVisibility(View.VISIBLE);
            // Moves the panel to the top of the frame's drawing order, so it covers content added
            // later.
            this.drawerPanel.bringToFront();
        }
    }

    public void closeDrawer() {
        if (this.drawerPanel != null) {
            this.drawerPanel.setVisibility(View.GONE);
        }
    }

    public void onSectionClicked(DrawerSection section) {
        // The panel closes even when the click targets the current screen.
        closeDrawer();
        if (section == getSection()) {
            return;
        }
        DrawerUiState state = this.drawerState;
        switch (section) {
            case MY_NUMBERS:
                openScreen(MyNumbersActivity.class);
                break;
            case RESULTS:
                openScreen(ResultActivity.class);
                break;
            case PROFILE:
                openScreen(ProfileActivity.class);
                break;
            case NOTIFICATION_SETTINGS:
                openScreen(NotificationSettingsActivity.class);
                break;
            case ADMINISTRATOR:
                openScreen(AdministratorActivity.class);
                break;
            case FREQUENT_QUESTIONS:
                openScreen(FaqActivity.class);
                break;
            case SYSTEM_STATUS:
                openScreen(SystemStatusActivity.class);
                break;
            case TERMS_AND_CONDITIONS:
                openScreen(TermsAndConditionsActivity.class);
                break;
            case CONTACT_SUPPORT:
                showSupportDialog(state);
                break;
            case UPDATE:
                // Without a known link, the click does nothing beyond closing the panel.
                if (state != null && state.updateLink != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(state.updateLink)));
                }
                break;
            // Logout takes the token from the current user, falls back to TokenStorage when there
            // is no state or user, and hands it to AddAccountActivity with is_logout set.
            default: {
                RoomUser user = state != null ? state.user : null;
                String token = user != null ? user.getAuthorizationToken() : new TokenStorage(this).getToken();
                Intent intent = new Intent(this, AddAccountActivity.class);
                intent.putExtra("is_logout", true);
                intent.putExtra("auth_token", token);
                startActivity(intent);
                break;
            }
        }
    }

    private void openScreen(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused through
        // onNewIntent and the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("RESET_FRAGMENT_MANAGER", true);
        startActivity(intent);
    }

    private void showSupportDialog(DrawerUiState state) {
        RoomUser user = state != null ? state.user : null;
        // When no state has arrived yet, the listener receives nulls for the user, the settings
        // list and the configuration.
        ContactEmailClickListener listener = new ContactEmailClickListener(new TypedHolder(31, this), user, state != null ? state.notificationSettingsList : null, state != null ? state.initialConfigurationResponse : null);
        // OK runs the contact listener; Cancel has no listener and only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.drawer_contact_support))
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without a panel, the home press is passed to the superclass.
        if (item.getItemId() == android.R.id.home && this.drawerPanel != null) {
            if (isDrawerOpen()) {
                closeDrawer();
            } else {
                openDrawer();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // An open panel takes the first back press; the next one reaches the superclass.
        if (isDrawerOpen()) {
            closeDrawer();
            return;
        }
        super.onBackPressed();
    }
}
