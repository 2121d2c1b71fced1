/*
 * Runs a screen that shows a list of number items, keeps the SyncManager view model in step with
 * it, and switches the views between list, empty, error, loading and payment states. User actions
 * and lifecycle events become coroutines launched on IoDispatcher in the view model's scope, and a
 * CountdownHelper overlay shows a loading message before that work or the load starts. onCreate
 * binds views, click listeners and two broadcast receivers that stay registered until onDestroy.
 * onResume adds the result receiver and a fragment-stack listener, which onPause removes, and then
 * reloads the list. Items that need payment go through a stored trial flag: without it the bottom
 * sheet offers the rate-to-trial option, and with it the trial unlock runs directly.
 */
package com.zenredex.mynumbers;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.wmwm.whatlog.R;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.ActivityCoroutine;
import unnamed.ActivityReceiver;
import unnamed.NavigationDrawerActivity;
import unnamed.ButtonClickListener;
import unnamed.ClickHandler;
import unnamed.ComponentHolder;
import unnamed.CountdownHelper;
import unnamed.CoroutineLauncher;
import unnamed.DelegatingCallback;
import unnamed.FragmentNavigationCallback;
import unnamed.FragmentStackManager;
import unnamed.ClassReflection;
import unnamed.LifecycleScopes;
import unnamed.ListItemAnimator;
import unnamed.MultiStepCoroutine;
import unnamed.MyNumbersState;
import unnamed.NumberActionListener;
import unnamed.NumberItem;
import unnamed.ObjectEquality;
import unnamed.ParcelableUriHolder;
import unnamed.PopBackStackAction;
import unnamed.ViewModelScopes;
import unnamed.ColorLookup;
import unnamed.PreferencesStore;
import unnamed.RefreshController;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.DrawerSection;
import unnamed.StateHolder;
import unnamed.SuspendWorker;
import unnamed.SyncCoroutine;
import unnamed.SyncManager;
import unnamed.CoroutineScope;
import unnamed.UnlockTrialCoroutine;
import unnamed.AddNumberValueProvider;
import unnamed.IoDispatcher;

public final class MyNumbersActivity extends NavigationDrawerActivity implements NumberActionListener {
    public static final int INITIAL_STATE;
    /**
     * The SyncManager view model is reached only through this holder, which is built from the
     * SyncManager class and three AddNumberValueProvider variants (1, 0, 2); getViewModel reads it
     * on every call.
     */
    public final ComponentHolder viewModelLazy;
    public boolean isFirstRun;
    public RecyclerView numbersList;
    /**
     * Indexed by the adapter position in onNumberClicked, so a position outside the list makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public final ArrayList numberItems;
    /**
     * Package-named preferences file set in onCreate; updateOptimizeButton throws through
     * throwUninitialized if it runs before then.
     */
    public SharedPreferences sharedPreferences;
    public View progressOverlay;
    public TextView progressText;
    public View emptyView;
    public View errorSlate;
    public TextView errorMessage;
    public View paymentFragment;
    public LinearLayout bottomSheet;
    public TextView payWithGoogle;
    public TextView payWithPaypal;
    public TextView payWithStripe;
    public TextView rateToTrial;
    public ImageView informationIcon;
    public Button optimizeButton;
    /**
     * Holds the rateForTrialGotTrial flag: unlockTrial sets it, and onNumberClicked reads it to
     * choose between the rate-to-trial sheet and a direct unlock.
     */
    public PreferencesStore rateForTrialPersistence;
    /**
     * Null until onCreate builds it at the end of view binding, so every caller checks it first
     * and skips the loading overlay while it is missing.
     */
    public CountdownHelper progressHelper;
    public TextView importantAnnouncement;
    public WebView advicePopUp;
    public Button adviceOkButton;
    public View advicePopUpContainer;
    public MaterialButton phoneNumberButton;
    public View noAccountButton;
    /**
     * Set only when the bottom_sheet view exists; onNumberClicked and onBackPressed skip all sheet
     * handling while it is null.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public String statusText;
    public String serverCode;
    public int errorCode;
    public RefreshController refreshHelper;
    public ActivityReceiver someMessageReceiver;
    /**
     * Final and built in the constructor so that onResume registers and onPause unregisters the
     * same instance each time.
     */
    public final ActivityReceiver resultReceiver;
    public ActivityReceiver codeRefreshReceiver;
    /**
     * Registered once per activity instance in the constructor; onStart launches it to ask for the
     * notification permission.
     */
    public final ResultLauncher permissionLauncher;

    static {
        INITIAL_STATE = 0;
    }

    public MyNumbersActivity() {
        super();
        this.isFirstRun = true;
        this.numberItems = new ArrayList();
        this.statusText = "";
        this.serverCode = "";

        // Variant 0 is the factory argument passed to the holder; variants 1 and 2 are its first
        // and last arguments.
        AddNumberValueProvider vmFactory = new AddNumberValueProvider(this, 0);
        this.viewModelLazy = new ComponentHolder(ClassReflection.kotlinClass(SyncManager.class),
                new AddNumberValueProvider(this, 1), vmFactory, new AddNumberValueProvider(this, 2));

        this.resultReceiver = new ActivityReceiver(this, 0);

        ResultContract contract = new ResultContract(0);
        this.permissionLauncher = registerForResult(new DelegatingCallback(27, this), contract);
    }

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.MY_NUMBERS;
    }

    /**
     * The coroutine receives the position unchanged, so the caller must pass the same index that
     * onNumberClicked would pass for that item.
     */
    public final void unlockTrial(int position) {
        if (this.progressHelper != null) {
            CountdownHelper helper = this.progressHelper;
            String loadingMessage = getString(R.string.svhkpun_alea);
            helper.showMessage(loadingMessage);
        }

        SyncManager syncManager = getViewModel();
        CoroutineScope scope = ViewModelScopes.of(syncManager);

        UnlockTrialCoroutine coroutine = new UnlockTrialCoroutine(position, null, syncManager);
        // The unlock coroutine is already launched when the flag is written below, so a missing
        // rateForTrialPersistence throws only after the work has started.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, coroutine, 2);

        if (this.rateForTrialPersistence != null) {
            SharedPreferences.Editor editor = this.rateForTrialPersistence.preferences.edit();
            // Once this is true, a later click on a paid item in onNumberClicked skips the
            // rate-to-trial sheet and unlocks directly.
            editor.putBoolean("rateForTrialGotTrial", true);
            editor.apply();
        } else {
            ObjectEquality.throwUninitialized("rateForTrialDataPersistence");
            throw null;
        }
    }

    /**
     * Hides the number list, the empty view, the phone-number button and the loading overlay so
     * only the error slate and its message are visible.
     */
    public final void showError(String message) {
        if (this.phoneNumberButton != null) {
            this.phoneNumberButton.setVisibility(View.GONE);
        }
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.GONE);
        }
        if (this.numbersList != null) {
            this.numbersList.setVisibility(View.GONE);
        }
        if (this.errorSlate != null) {
            this.errorSlate.setVisibility(View.VISIBLE);
        }
        if (this.progressHelper != null) {
            this.progressHelper.dismiss();
        }
        if (this.errorMessage != null) {
            this.errorMessage.setText(message);
        }
    }

    public final SyncManager getViewModel() {
        Object result = this.viewModelLazy.getValue();
        return (SyncManager) result;
    }

    /**
     * Used by onResume and by onRetry. When offline it shows the error slate and returns without
     * asking the view model to load. When online it shows the loading overlay, which showError or
     * onPause later dismisses.
     */
    public final void loadNumbers() {
        boolean online = isOnline();
        if (!online) {
            String errorMsg = getString(R.string.uv_uladvyr);
            // Counted as loading, so no render puts the old list back until a load ends.
            getViewModel().update(s -> s.loading = true);
            showError(errorMsg);
            return;
        }

        if (this.progressHelper != null) {
            CountdownHelper helper = this.progressHelper;
            String loadingMessage = getString(R.string.svhkpun_alea);
            helper.showMessage(loadingMessage);
        }

        SyncManager syncManager = getViewModel();
        syncManager.load();
    }

    /**
     * Disables the optimize button for two hours after the stored OPTIMIZED timestamp.
     */
    public final void updateOptimizeButton() {
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            ObjectEquality.throwUninitialized("sharedPreferences");
            throw null;
        }

        // A missing key reads as 0, which is always below the threshold, so the button starts
        // enabled.
        long lastOptimized = prefs.getLong("OPTIMIZED", 0L);
        long twoHoursInMillis = 2 * 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        // Example: with currentTime 10,000,000 the threshold is 2,800,000, so an OPTIMIZED value
        // of 5,000,000 disables the button and 2,000,000 enables it.
        long threshold = currentTime - twoHoursInMillis;

        // The two branches set enabled state, label and icon together, so the button never shows
        // the checked icon while enabled.
        if (lastOptimized > threshold) {
            if (this.optimizeButton != null) {
                this.optimizeButton.setEnabled(false);
            }
            if (this.optimizeButton != null) {
                String text = getString(R.string.vwaptpglk);
                this.optimizeButton.setText(text);
            }
            if (this.optimizeButton != null) {
                int iconRes = R.drawable.ic_checkbox_checked;
                Drawable checkboxIcon = ParcelableUriHolder.getDrawable(this, iconRes);
                this.optimizeButton.setCompoundDrawablesWithIntrinsicBounds(checkboxIcon, null, null, null);
            }
        } else {
            if (this.optimizeButton != null) {
                this.optimizeButton.setEnabled(true);
            }
            if (this.optimizeButton != null) {
                String text = getString(R.string.vwaptpgl);
                this.optimizeButton.setText(text);
            }
            if (this.optimizeButton != null) {
                // Passing zero resource ids removes the checkbox icon that the disabled branch may
                // have set earlier.
                this.optimizeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    /**
     * Replaces the current MyNumbersState with a copy whose changed fields are chosen by the final
     * bitmask argument of copy.
     */
    public final void updateUiState() {
        SyncManager viewModel = getViewModel();
        StateHolder state = viewModel.uiState;

        // Atomically update the state via a compare-and-set retry loop
        while (true) {
            Object currentState = state.getValue();
            MyNumbersState oldState = (MyNumbersState) currentState;
            MyNumbersState newState = MyNumbersState.copy(oldState, 0, false, null, null, null, null, 0, null, null, null, false, 0L, false, false, true, false, false, false, false, null, 0, false, 536805375);
            // If another writer changed the state between the read and this call, compareAndSet
            // fails and the loop copies the newer state again, so no concurrent update is
            // overwritten.
            if (state.compareAndSet(currentState, newState)) {
                break;
            }
        }
    }

    @Override
    public final void syncNumbers() {
        SyncManager viewModel = getViewModel();
        CoroutineScope scope = ViewModelScopes.of(viewModel);
        // Same launch pattern as onCreate and onResume, but with SyncCoroutine variant 4.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new SyncCoroutine(4, null, viewModel), 2);
    }

    @Override
    public final void onRetry() {
        loadNumbers();
    }

    @Override
    public final void refresh() {
        // A null controller makes refresh a no-op rather than an error.
        RefreshController refreshController = this.refreshHelper;
        if (refreshController != null) {
            refreshController.refresh();
        }
    }

    @Override
    public final void onNumberClicked(int sipUri, int position) {
        ArrayList items = this.numberItems;
        String phoneNumber = ((NumberItem) items.get(position)).number;

        boolean requiresPayment = ((NumberItem) items.get(position)).requiresPayment;
        // Three outcomes: a paid item without the trial flag opens the sheet, a paid item with the
        // flag unlocks the trial, and a free item runs SuspendWorker with the item's number.
        if (requiresPayment) {
            if (this.rateForTrialPersistence != null) {
                boolean gotTrial = this.rateForTrialPersistence.preferences.getBoolean("rateForTrialGotTrial", false);
                if (!gotTrial) {
                    // Hiding all three payment options leaves rate-to-trial as the only choice
                    // shown in the sheet.
                    if (this.payWithGoogle != null) {
                        this.payWithGoogle.setVisibility(View.GONE);
                    }
                    if (this.payWithPaypal != null) {
                        this.payWithPaypal.setVisibility(View.GONE);
                    }
                    if (this.payWithStripe != null) {
                        this.payWithStripe.setVisibility(View.GONE);
                    }
                    if (this.rateToTrial != null) {
                        this.rateToTrial.setVisibility(View.VISIBLE);
                    }
                    if (this.bottomSheetBehavior != null) {
                        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully with
                        // the rate-to-trial option.
                        this.bottomSheetBehavior.setState(3);
                    }
                    if (this.rateToTrial != null) {
                        // The handler keeps the clicked value, so tapping rate-to-trial later acts
                        // on this item even if another item was clicked meanwhile, because each
                        // click replaces the listener.
                        this.rateToTrial.setOnClickListener(new ClickHandler(sipUri, 1, this));
                        return;
                    }
                    return;
                }

                if (this.progressHelper != null) {
                    CountdownHelper helper = this.progressHelper;
                    String loadingMessage = getString(R.string.svhkpun_alea);
                    helper.showMessage(loadingMessage);
                }

                SyncManager viewModel = getViewModel();
                CoroutineScope scope = ViewModelScopes.of(viewModel);
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new UnlockTrialCoroutine(sipUri, null, viewModel), 2);
                return;
            } else {
                // This is reached only for paid items; free items never touch the trial store.
                ObjectEquality.throwUninitialized("rateForTrialDataPersistence");
                throw null;
            }
        }

        SyncManager viewModel = getViewModel();
        CoroutineScope scope = ViewModelScopes.of(viewModel);
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new SuspendWorker(viewModel, phoneNumber, sipUri, null), 2);
    }

    @Override
    public final void onBackPressed() {
        // Back handling works in layers: the payment view closes first, then an expanded sheet
        // collapses, and only then is the task sent to the background.
        int visibility;
        boolean shouldHide = false;

        if (this.paymentFragment != null) {
            visibility = this.paymentFragment.getVisibility();
            // 0 is View.VISIBLE, so only a payment view that is fully visible counts as open.
            shouldHide = visibility == 0;
        }

        if (shouldHide) {
            if (this.paymentFragment != null) {
                this.paymentFragment.setVisibility(View.GONE);
            }
            FragmentStackManager stack = fragmentStack();
            // Counts a pending entry as well as committed back-stack entries, so a just-added
            // payment fragment is still popped.
            int count = stack.backStack.size() + (stack.pendingEntry == null ? 0 : 1);
            if (count > 0) {
                FragmentStackManager stack2 = fragmentStack();
                stack2.popBackStack();
            }
            return;
        }

        if (this.bottomSheetBehavior != null) {
            int state = this.bottomSheetBehavior.getState();
            if (state == 3) {
                // 4 is BottomSheetBehavior.STATE_COLLAPSED; other sheet states fall through to the
                // task move below.
                this.bottomSheetBehavior.setState(4);
                return;
            }
        }

        // The activity is moved to the background with its task instead of being finished.
        moveTaskToBack(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_numbers);
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.colorPrimaryDark));

        // The same package-named file is wrapped again below for rateForTrialPersistence, so the
        // OPTIMIZED timestamp and the trial flag share one preferences file.
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.sharedPreferences = prefs;

        this.numbersList = findViewById(R.id.recycle_view_id);
        this.progressOverlay = findViewById(R.id.progress_overlay);
        this.progressText = findViewById(R.id.progress_text);
        this.emptyView = findViewById(R.id.empty_view);
        this.errorSlate = findViewById(R.id.error_slate);
        this.errorMessage = findViewById(R.id.error_message);
        this.paymentFragment = findViewById(R.id.payment_fragment);
        this.bottomSheet = findViewById(R.id.bottom_sheet);
        this.payWithGoogle = findViewById(R.id.payWithGoogle);
        this.rateToTrial = findViewById(R.id.rateToTrial);
        this.payWithPaypal = findViewById(R.id.payWithPaypal);
        this.payWithStripe = findViewById(R.id.payWithStripe);
        this.informationIcon = findViewById(R.id.information);
        this.optimizeButton = findViewById(R.id.advice_pop_up_optimize);

        if (this.errorMessage != null) {
            String errorText = getString(R.string.ubtilyz_lyyvy);
            this.errorMessage.setText(errorText);
        }

        if (this.payWithPaypal != null) {
            String paypalText = getString(R.string.zlaapunz_whftlua_spza_whfwhs_ibaavu);
            this.payWithPaypal.setText(paypalText);
        }

        if (this.payWithGoogle != null) {
            String googleText = getString(R.string.zlaapunz_whftlua_spza_nvvnsl_ibaavu);
            this.payWithGoogle.setText(googleText);
        }

        if (this.rateToTrial != null) {
            String trialText = getString(R.string.wylzz_av_nla_ayphs);
            this.rateToTrial.setText(trialText);
        }

        if (this.optimizeButton != null) {
            // ButtonClickListener variants 0 to 4 are each bound to a different control in this
            // method, so the index decides which action a tap runs.
            this.optimizeButton.setOnClickListener(new ButtonClickListener(this, 0));
        }

        if (this.optimizeButton != null) {
            String optimizeText = getString(R.string.vwaptpgl);
            this.optimizeButton.setText(optimizeText);
        }

        this.importantAnnouncement = findViewById(R.id.important_announcement);
        this.advicePopUp = findViewById(R.id.advice_pop_up);
        this.adviceOkButton = findViewById(R.id.advice_pop_up_ok);
        this.advicePopUpContainer = findViewById(R.id.advice_pop_up_container);
        this.phoneNumberButton = findViewById(R.id.phone_number_button);

        TextView noNumbersMessage = (TextView) findViewById(R.id.no_numbers_message);
        if (noNumbersMessage != null) {
            String msg = getString(R.string.uv_ubtilyz_tlzzhnl);
            noNumbersMessage.setText(msg);
        }

        ImageView popUpClose = findViewById(R.id.pop_up_close);
        if (popUpClose != null) {
            String desc = getString(R.string.wvwbw_jsvzl);
            popUpClose.setContentDescription(desc);
        }

        if (this.phoneNumberButton != null) {
            String btnText = getString(R.string.hkk_uld_wovul_ubtily);
            this.phoneNumberButton.setText(btnText);
        }

        if (this.informationIcon != null) {
            String infoDesc = getString(R.string.pumvythapvu);
            this.informationIcon.setContentDescription(infoDesc);
        }

        if (this.adviceOkButton != null) {
            String okText = getString(R.string.vr);
            this.adviceOkButton.setText(okText);
        }

        if (this.phoneNumberButton != null) {
            this.phoneNumberButton.setOnClickListener(new ButtonClickListener(this, 1));
        }

        Button phoneNumberButton2 = findViewById(R.id.phone_number_button_2);
        if (phoneNumberButton2 != null) {
            String btnText = getString(R.string.hkk_uld_wovul_ubtily);
            phoneNumberButton2.setText(btnText);
        }
        if (phoneNumberButton2 != null) {
            phoneNumberButton2.setOnClickListener(new ButtonClickListener(this, 2));
        }

        Button retryButton = findViewById(R.id.retry_button);
        if (retryButton != null) {
            String retryText = getString(R.string.ylayf);
            retryButton.setText(retryText);
        }
        if (retryButton != null) {
            retryButton.setOnClickListener(new ButtonClickListener(this, 3));
        }

        if (this.bottomSheet != null) {
            this.bottomSheetBehavior = BottomSheetBehavior.from(this.bottomSheet);
        }

        this.noAccountButton = findViewById(R.id.no_account_button);
        if (this.noAccountButton != null) {
            this.noAccountButton.setOnClickListener(new ButtonClickListener(this, 4));
        }

        SharedPreferences prefs2 = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.rateForTrialPersistence = new PreferencesStore(Objects.requireNonNull(prefs2));

        // Built after progressOverlay and progressText are bound, so the helper receives the found
        // views, or null where the layout lacks them.
        this.progressHelper = new CountdownHelper(this.progressOverlay, 19, this.progressText);

        SyncManager viewModel = getViewModel();
        CoroutineScope scope = ViewModelScopes.of(viewModel);
        // The first sync launch of the activity uses SyncCoroutine variant 2.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new SyncCoroutine(2, null, viewModel), 2);

        getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);

        RecyclerView recyclerView = this.numbersList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }

        if (this.numbersList != null) {
            this.numbersList.setItemAnimator(new ListItemAnimator());
        }

        // Both receivers are created and registered here and unregistered in onDestroy, so they
        // stay active while the activity is paused.
        this.someMessageReceiver = new ActivityReceiver(this, 1);
        this.codeRefreshReceiver = new ActivityReceiver(this, 2);

        ComponentHolder container = ComponentHolder.getInstance(this);
        ActivityReceiver someMessageRx = this.someMessageReceiver;
        IntentFilter someMessageFilter = new IntentFilter("com.mycompany.myapp.SOME_MESSAGE");
        container.registerReceiver(someMessageRx, someMessageFilter);

        ComponentHolder container2 = ComponentHolder.getInstance(this);
        ActivityReceiver codeRefreshRx = this.codeRefreshReceiver;
        IntentFilter codeRefreshFilter = new IntentFilter("com.mycompany.myapp.CODE_REFRESH");
        container2.registerReceiver(codeRefreshRx, codeRefreshFilter);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // A missing key reads as 0, so isFirstRun stays true only for a negative value: -1
            // gives true, while 0 or 5 give false.
            int numberAdded = extras.getInt("number_added");
            this.isFirstRun = numberAdded < 0;

            String code = extras.getString("code", "");
            this.serverCode = code;

            this.errorCode = extras.getInt("error", 0);

            SyncManager syncManager = getViewModel();
            int errCode = this.errorCode;
            String srvCode = this.serverCode;
            // The view model is told about the launch result only when the intent carries extras;
            // without them errorCode stays 0 and serverCode stays empty.
            syncManager.handleResult(errCode, srvCode);
        }

        CoroutineScope lifecycleScope = LifecycleScopes.of(this);
        // This coroutine uses the activity's lifecycle scope, not the view model's, and it is the
        // only launch in this class that passes no dispatcher.
        CoroutineLauncher.launch(lifecycleScope, null, new ActivityCoroutine(this, null, 1), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before onCreate has created the receivers.
        if (this.someMessageReceiver != null) {
            ComponentHolder container = ComponentHolder.getInstance(this);
            container.unregisterReceiver(this.someMessageReceiver);
        }
        if (this.codeRefreshReceiver != null) {
            ComponentHolder container = ComponentHolder.getInstance(this);
            container.unregisterReceiver(this.codeRefreshReceiver);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        // A missing key reads as false, so only an explicit true enqueues the pop action on the
        // fragment stack.
        boolean resetFragmentManager = extras.getBoolean("RESET_FRAGMENT_MANAGER");
        if (resetFragmentManager) {
            FragmentStackManager stack = fragmentStack();
            PopBackStackAction action = new PopBackStackAction(stack, -1, 1);
            stack.enqueueAction(action, false);
        }
    }

    /**
     * Releasing the helper, unregistering resultReceiver and removing the back-stack listener here
     * pair with showMessage and the registrations in onResume, so no result is delivered while the
     * activity is paused and each resume adds one listener.
     */
    @Override
    public final void onPause() {
        super.onPause();
        CountdownHelper helper = this.progressHelper;
        if (helper != null) {
            helper.dismiss();
        }
        ComponentHolder container = ComponentHolder.getInstance(this);
        container.unregisterReceiver(this.resultReceiver);
        // Removal is by type, so any FragmentNavigationCallback on the stack is removed, including
        // one added by an earlier resume.
        fragmentStack().listeners.removeIf(listener -> listener instanceof FragmentNavigationCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentStackManager stack = fragmentStack();

        FragmentNavigationCallback callbackObj = new FragmentNavigationCallback(this);
        stack.listeners.add(callbackObj);

        DrawerSection section = DrawerSection.MY_NUMBERS;
        selectSection(section);
        invalidateOptionsMenu();

        ComponentHolder container = ComponentHolder.getInstance(this);
        ActivityReceiver receiver = this.resultReceiver;
        IntentFilter filter = new IntentFilter("result_from_server");
        // The receiver is registered before the sync coroutines and the load below are launched.
        container.registerReceiver(receiver, filter);

        if (this.importantAnnouncement != null) {
            this.importantAnnouncement.setVisibility(View.GONE);
        }

        SyncManager syncManager = getViewModel();
        CoroutineScope scope = ViewModelScopes.of(syncManager);
        IoDispatcher dispatcher = IoDispatcher.INSTANCE;

        // Two separate sync launches, variants 1 and 6, run on the same scope and dispatcher.
        // Neither waits for the other, and loadNumbers does not wait for either.
        CoroutineLauncher.launch(scope, dispatcher, new SyncCoroutine(1, null, syncManager), 2);

        SyncManager syncManager2 = getViewModel();
        CoroutineScope scope2 = ViewModelScopes.of(syncManager2);

        SyncCoroutine coroutine = new SyncCoroutine(6, null, syncManager2);
        CoroutineLauncher.launch(scope2, dispatcher, coroutine, 2);

        loadNumbers();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // The request runs only when the check result is non-zero and the device runs API 33 or
        // later, the first level that has this runtime permission.
        if (ColorLookup.checkPermission(this, "android.permission.POST_NOTIFICATIONS") != 0
                && Build.VERSION.SDK_INT >= 33) {
            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
            this.permissionLauncher.launch(permissions, null);
        }

        SharedPreferences activityPrefs = getPreferences(MODE_PRIVATE);
        // This store wraps getPreferences, which is private to the activity, and it is handed only
        // to the coroutine launched below.
        PreferencesStore rateForTrialPersistence2 = new PreferencesStore(Objects.requireNonNull(activityPrefs));

        if (this.progressHelper != null) {
            CountdownHelper helper = this.progressHelper;
            String loadingMessage = getString(R.string.svhkpun_alea);
            helper.showMessage(loadingMessage);
        }

        SyncManager viewModel = getViewModel();
        CoroutineScope scope = ViewModelScopes.of(viewModel);

        // The loading message shown above stays until showError or onPause dismisses the helper.
        MultiStepCoroutine coroutine = new MultiStepCoroutine(viewModel, rateForTrialPersistence2, null, 5);
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, coroutine, 2);
    }
}
