/*
 * Links the activity's platform callbacks to a lifecycle state machine and a fragment stack. It
 * keeps one ViewModelStore across configuration changes and sends permission results to the
 * launchers registered for their request codes. On the way up (create, start, resume) the state
 * machine moves after super and the fragments move after it. On the way down (pause, stop,
 * destroy) the order is reversed and fragments go first, so a fragment never stays in a later
 * state than its host. The store is passed on through the non-configuration instance and is
 * cleared only on a destroy that is not a configuration change.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Base of the app's activities (ComponentActivity and FragmentActivity): lifecycle, view models
 * kept across configuration changes, the fragment manager and permission-result launchers.
 */
public class ActivityBase extends Activity implements LifecycleProvider {
    private final LifecycleStateMachine lifecycle = new LifecycleStateMachine(this);
    private final FragmentStackManager fragments = new FragmentStackManager(this);
    private final HashMap<Integer, ResultLauncher> launchers = new HashMap<>();
    private ViewModelStore store;
    private ViewModelProviderFactory defaultFactory;
    /**
     * Request codes start at this value and rise by one for each registration, so every launcher
     * of one activity gets its own code.
     */
    private int nextRequestCode = 0x7100;

    @Override
    public LifecycleStateMachine getLifecycle() {
        return this.lifecycle;
    }

    public ViewModelStore getStore() {
        // Lazy, so it also works before onCreate. On a recreated activity the store retained by
        // onRetainNonConfigurationInstance is reused, which keeps view models across rotations.
        if (this.store == null) {
            Object retained = getLastNonConfigurationInstance();
            this.store = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return this.store;
    }

    public CreationExtras getCreationExtras() {
        return new CreationExtras(getApplication());
    }

    public ViewModelProviderFactory getDefaultFactory() {
        if (this.defaultFactory == null) {
            this.defaultFactory = new ViewModelProviderFactory();
        }
        return this.defaultFactory;
    }

    public FragmentStackManager fragmentStack() {
        return this.fragments;
    }

    /** Registers a result callback; works from the constructor. */
    public ResultLauncher registerForResult(PermissionListener callback, ResultContract contract) {
        int code = this.nextRequestCode++;
        ResultLauncher launcher = new ResultLauncher(this, code, callback, contract);
        this.launchers.put(code, launcher);
        return launcher;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Going through getStore creates the store if none exists yet, so a store is always
        // retained.
        return getStore();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycle.handleEvent(LifecycleEventKind.ON_CREATE);
        this.fragments.onHostCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.lifecycle.handleEvent(LifecycleEventKind.ON_START);
        this.fragments.moveHostTo(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.lifecycle.handleEvent(LifecycleEventKind.ON_RESUME);
        this.fragments.moveHostTo(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        // On the way down, fragments move before the state machine and before super, so they leave
        // a state before their host does.
        this.fragments.moveHostTo(LifecycleState.STARTED);
        this.lifecycle.handleEvent(LifecycleEventKind.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.fragments.moveHostTo(LifecycleState.CREATED);
        this.lifecycle.handleEvent(LifecycleEventKind.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.fragments.moveHostTo(LifecycleState.DESTROYED);
        this.lifecycle.handleEvent(LifecycleEventKind.ON_DESTROY);
        // On rotation the same store passes to the new instance, so clearing it here would drop
        // view models that are still needed.
        if (!isChangingConfigurations()) {
            getStore().clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Fragment state is written into the same bundle that onHostCreate receives when the
        // activity is recreated.
        this.fragments.saveState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher launcher = this.launchers.get(requestCode);
        // Codes that registerForResult did not create fall back to the default handling.
        if (launcher == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        LinkedHashMap<String, Boolean> result = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission maps to true only if a matching grant entry exists and equals 0
            // (granted). For example, permissions [A, B] with grants [0] give {A=true, B=false},
            // and the LinkedHashMap keeps the request order.
            result.put(permissions[i], i < grantResults.length && grantResults[i] == 0);
        }
        launcher.callback.onPermissionsResult(result);
    }

    @Override
    public void onBackPressed() {
        // Back first pops a fragment from the stack, and closes the activity only when the stack
        // is empty.
        if (!this.fragments.backStack.isEmpty()) {
            this.fragments.popBackStackNow();
            return;
        }
        super.onBackPressed();
    }
}
