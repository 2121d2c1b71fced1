/*
 * Drives the results screen: a tabbed ViewPager, a date row, an error slate, a progress overlay, a
 * payment panel and a bottom sheet. onCreate binds these views, starts a state collector in the
 * lifecycle scope, reads the launching intent, links the tabs and pager, and registers two
 * broadcast receivers. Tab selection moves the pager through onTabSelected, and selectTab selects
 * a tab. Loading work is launched on the IO dispatcher in the view model's scope from onResume,
 * refresh, loadResults and onResultItemSelected. handleIntent is shared by onCreate and
 * onNewIntent. onDestroy unregisters the receivers that onCreate registered.
 */
package com.zenredex.resultsa;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.wmwm.whatlog.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.ResultPageListener;
import unnamed.ResultPagerAdapter;
import unnamed.ResultClickListener;
import unnamed.PageChangeCallback;
import unnamed.CountdownHelper;
import unnamed.ResultStateCollector;
import unnamed.ResultActions;
import unnamed.ResultBroadcastReceiver;
import unnamed.PopBackStackAction;
import unnamed.AddNumberValueProvider;
import unnamed.IoDispatcher;
import unnamed.FragmentStackManager;
import unnamed.CoroutineLauncher;
import unnamed.ResultItem;
import unnamed.ColorLookup;
import unnamed.TabSelectionListener;
import unnamed.ClassReflection;
import unnamed.LifecycleScopes;
import unnamed.MultiStepCoroutine;
import unnamed.TabEntry;
import unnamed.SuspendWorker;
import unnamed.ResultSession;
import unnamed.ComponentHolder;
import unnamed.ResultTask;
import unnamed.ResultViewModel;
import unnamed.ObjectEquality;
import unnamed.NavigationDrawerActivity;
import unnamed.DrawerSection;
import unnamed.PreferenceUtils;
import unnamed.ViewModelScopes;
import unnamed.UserNumbersState;

public final class ResultActivity extends NavigationDrawerActivity implements TabSelectionListener, ResultActions, PageChangeCallback {
    public static final int INIT_MARKER = 0;

    /**
     * Opened in onCreate under the package name in private mode; onResume reads
     * show_timezone_option from it, defaulting to true.
     */
    public SharedPreferences sharedPreferences;

    public TextView dateText;

    public ResultPagerAdapter pagerAdapter;

    public CountdownHelper progressHelper;

    /**
     * A Calendar copy of the view model's selected date: setTime keeps only the millisecond value,
     * so moving this calendar does not change the state's Date object.
     */
    public Calendar selectedDate;

    public ViewPager pager;

    public TabLayout tabLayout;

    public View contentContainer;

    public LinearLayout bottomSheet;

    public TextView errorMessage;

    public View errorSlate;

    public View progressOverlay;

    public TextView progressText;

    public ImageView timezoneCloseButton;

    public View timezoneContainer;

    public TextView timezoneText;

    public View paymentFragment;

    public final String logTag = "ResultActivity";

    /**
     * Locale.US keeps the yyyy-MM-dd output in ASCII digits whatever the device locale is, for
     * example 2-digit months stay "03" rather than localized numerals.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public ImageButton dateBackButton;

    public ImageButton dateForwardButton;

    public BottomSheetBehavior bottomSheetBehavior;

    public TextView payWithGoogle;

    public TextView payWithPaypal;

    public TextView payWithStripe;

    public TextView rateToTrial;

    public TextView importantAnnouncement;

    /**
     * Set from the intent's "position" extra in handleIntent; Bundle.getInt returns 0 when the key
     * is absent.
     */
    public int selectedPosition;

    public SimpleDateFormat dateFormat;

    /**
     * Starts as the empty string, but handleIntent overwrites it with Bundle.getString, which
     * returns null when the extras lack "intent_number".
     */
    public String intentNumber = "";

    /**
     * handleIntent sets this back to true for every intent that carries extras.
     */
    public boolean isFirstLoad = true;

    public final Handler handler = new Handler();

    /**
     * onResultItemSelected indexes this list by position and reads each entry as a ResultItem.
     */
    public final ArrayList resultItems = new ArrayList();

    /**
     * getViewModel casts what this holder yields to ResultViewModel; the three providers differ
     * only in their integer argument.
     */
    public final ComponentHolder viewModelDelegate = new ComponentHolder(ClassReflection.kotlinClass(ResultViewModel.class), new AddNumberValueProvider(this, 1), new AddNumberValueProvider(this, 0), new AddNumberValueProvider(this, 2));

    public String pendingText = "";

    public int currentPage;

    public final ResultPageListener pageChangeListener = new ResultPageListener(this);

    public ResultBroadcastReceiver secondBroadcastReceiver;

    /**
     * Both receivers are created in onCreate; onDestroy skips any that is still null.
     */
    public ResultBroadcastReceiver firstBroadcastReceiver;

    public final ResultActivity selfRefFirst = this;

    public final ResultActivity selfRefSecond = this;

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout is set before the base class's onCreate, so any view lookups made there can
        // find this layout's views.
        setContentView(R.layout.activity_result);
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
        this.sharedPreferences = sharedPreferences;
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout_tab);
        this.dateText = (TextView) findViewById(R.id.date_text);
        this.timezoneText = (TextView) findViewById(R.id.results_timezone);
        this.timezoneContainer = findViewById(R.id.timezone_container);
        this.timezoneCloseButton = (ImageView) findViewById(R.id.timezone_close);
        this.dateForwardButton = (ImageButton) findViewById(R.id.date_button_forward);
        this.errorSlate = findViewById(R.id.error_slate);
        this.contentContainer = findViewById(R.id.content_container);
        this.errorMessage = (TextView) findViewById(R.id.error_message);
        this.dateBackButton = (ImageButton) findViewById(R.id.date_button_back);
        View findViewById = findViewById(R.id.payment_fragment);
        setPaymentFragment(findViewById);
        this.bottomSheet = (LinearLayout) findViewById(R.id.bottom_sheet);
        this.payWithGoogle = (TextView) findViewById(R.id.payWithGoogle);
        this.payWithPaypal = (TextView) findViewById(R.id.payWithPaypal);
        this.payWithStripe = (TextView) findViewById(R.id.payWithStripe);
        this.rateToTrial = (TextView) findViewById(R.id.rateToTrial);
        this.importantAnnouncement = (TextView) findViewById(R.id.important_announcement);
        this.progressOverlay = findViewById(R.id.progress_overlay);
        this.progressText = (TextView) findViewById(R.id.progress_text);
        TextView textView = this.payWithGoogle;
        if (textView != null) {
            textView.setText(getString(R.string.zlaapunz_whftlua_spza_nvvnsl_ibaavu));
        }
        TextView textView2 = this.payWithPaypal;
        if (textView2 != null) {
            textView2.setText(getString(R.string.zlaapunz_whftlua_spza_whfwhs_ibaavu));
        }
        TextView textView3 = this.rateToTrial;
        if (textView3 != null) {
            textView3.setText(getString(R.string.wylzz_av_nla_ayphs));
        }
        TextView textView4 = this.errorMessage;
        if (textView4 != null) {
            textView4.setText(getString(R.string.ubtilyz_lyyvy));
        }
        // One click-listener class serves five views, told apart by the integers 0 to 4: date
        // button, forward, back, retry and time-zone close.
        findViewById(R.id.date_button).setOnClickListener(new ResultClickListener(this, 0));
        findViewById(R.id.date_button_forward).setOnClickListener(new ResultClickListener(this, 1));
        findViewById(R.id.date_button_back).setOnClickListener(new ResultClickListener(this, 2));
        Button button = (Button) findViewById(R.id.retry_button);
        if (button != null) {
            button.setText(getString(R.string.ylayf));
        }
        if (button != null) {
            button.setOnClickListener(new ResultClickListener(this, 3));
        }
        TextView textView5 = this.dateText;
        if (textView5 != null) {
            textView5.setText(getString(R.string.zlslja_khal));
        }
        TextView textView6 = this.timezoneText;
        if (textView6 != null) {
            textView6.setText(getString(R.string.svn_khal_aptlgvul));
        }
        ImageView imageView = this.timezoneCloseButton;
        if (imageView != null) {
            imageView.setContentDescription(getString(R.string.kyhdly_jsvzl));
        }
        TextView textView7 = this.dateText;
        if (textView7 != null) {
            textView7.setText(getString(R.string.zlslja_khal));
        }
        ImageView imageView2 = this.timezoneCloseButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ResultClickListener(this, 4));
        }
        // The helper wraps the overlay view and its text; onPause and showError both dismiss it.
        this.progressHelper = new CountdownHelper(this.progressOverlay, 19, this.progressText);
        CoroutineLauncher.launch(LifecycleScopes.of(this), null, new ResultStateCollector(this, null, 1), 3);
        LinearLayout linearLayout = this.bottomSheet;
        // A missing bottom_sheet in the layout ends onCreate here: throwUninitialized is called,
        // and the following throw null makes sure execution cannot continue even if that call
        // returns.
        if (linearLayout == null) {
            ObjectEquality.throwUninitialized("bottomSheet");
            throw null;
        }
        this.bottomSheetBehavior = BottomSheetBehavior.from(linearLayout);
        // The intent extras are read before the tabs and pager are wired, so selectedPosition and
        // intentNumber are already set when later steps run.
        handleIntent(getIntent());
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            ObjectEquality.throwUninitialized("tabLayout");
            throw null;
        }
        // 0 is TabLayout.MODE_SCROLLABLE, so tabs keep their natural width and scroll instead of
        // being squeezed to fit.
        tabLayout.setTabMode(0);
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            ObjectEquality.throwUninitialized("tabLayout");
            throw null;
        }
        tabLayout2.setOnTabSelectedListener(this);
        TabLayout tabLayout3 = this.tabLayout;
        if (tabLayout3 == null) {
            ObjectEquality.throwUninitialized("tabLayout");
            throw null;
        }
        // The indicator color comes from the colorSecondary theme attribute resolved against the
        // tab layout, then looked up through the layout's context.
        tabLayout3.setSelectedTabIndicatorColor(ColorLookup.get(tabLayout3.getContext(),
                PreferenceUtils.resolveColorAttr(tabLayout3, R.attr.colorSecondary)));
        // The selected date starts at the view model's date: today in the user's time zone.
        Calendar calendar = Calendar.getInstance();
        // This cast requires the view model's state to already hold a UserNumbersState with a
        // non-null selectedDate when onCreate runs.
        calendar.setTime(((UserNumbersState) getViewModel().state.getValue()).selectedDate);
        this.selectedDate = calendar;
        ViewPager viewPager = this.pager;
        if (viewPager == null) {
            ObjectEquality.throwUninitialized("pager");
            throw null;
        }
        // The activity is added straight to the pager's listener list, creating the list if the
        // pager has none yet; this has the same effect as addOnPageChangeListener.
        ArrayList arrayList2 = viewPager.mOnPageChangeListeners;
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            viewPager.mOnPageChangeListeners = arrayList2;
        }
        arrayList2.add(this);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.firstBroadcastReceiver = new ResultBroadcastReceiver(this, 0);
        this.secondBroadcastReceiver = new ResultBroadcastReceiver(this, 1);
        SharedPreferences sharedPreferences2 = this.sharedPreferences;
        if (sharedPreferences2 == null) {
            ObjectEquality.throwUninitialized("sharedPreferences");
            throw null;
        }
        sharedPreferences2.getBoolean("show_timezone_option", true);
        ComponentHolder broadcastManager = ComponentHolder.getInstance(this);
        ResultBroadcastReceiver firstReceiver = this.firstBroadcastReceiver;
        // Each receiver is registered with its own action filter; the matching unregister calls in
        // onDestroy use the same holder type.
        broadcastManager.registerReceiver(firstReceiver, new IntentFilter("com.mycompany.myapp.SOME_MESSAGE"));
        ComponentHolder broadcastManager2 = ComponentHolder.getInstance(this);
        ResultBroadcastReceiver secondReceiver = this.secondBroadcastReceiver;
        broadcastManager2.registerReceiver(secondReceiver, new IntentFilter("com.mycompany.myapp.CODE_REFRESH"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks cover an onDestroy reached before onCreate assigned the receivers, for
        // example when onCreate threw earlier.
        ResultBroadcastReceiver firstReceiver = this.firstBroadcastReceiver;
        if (firstReceiver != null) {
            ComponentHolder.getInstance(this).unregisterReceiver(firstReceiver);
        }
        ResultBroadcastReceiver secondReceiver = this.secondBroadcastReceiver;
        if (secondReceiver != null) {
            ComponentHolder.getInstance(this).unregisterReceiver(secondReceiver);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        // handleIntent runs first so that the reload sees the new intent's position and number.
        getViewModel().reload();
    }

    @Override
    public final void onPause() {
        super.onPause();
        CountdownHelper countdownHelper = this.progressHelper;
        if (countdownHelper != null) {
            // The progress overlay is dismissed whenever the activity leaves the foreground, so it
            // is not still showing when the user comes back.
            countdownHelper.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ResultViewModel viewModel = getViewModel();
        // The same task class as refresh, with 0 instead of 3 as its variant, so work started on
        // each resume differs from a manual refresh.
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new ResultTask(viewModel, null, 0), 2);
        selectSection(DrawerSection.RESULTS);
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            // The time-zone row is shown or hidden again on every resume, so a change to
            // show_timezone_option made on another screen applies when the user returns.
            setTimezoneVisible(sharedPreferences.getBoolean("show_timezone_option", true));
        } else {
            ObjectEquality.throwUninitialized("sharedPreferences");
            throw null;
        }
    }

    @Override
    public final DrawerSection getSection() {
        return DrawerSection.RESULTS;
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        ViewPager viewPager = this.pager;
        if (viewPager == null) {
            ObjectEquality.throwUninitialized("pager");
            throw null;
        }
        // Tab positions map one-to-one onto pager pages; selectTab goes the other way.
        viewPager.setCurrentItem(tab.position);
    }

    @Override
    public final void onTabUnselected(TabEntry tab) {}

    @Override
    public final void onTabReselected(TabEntry tab) {}

    @Override
    public final void onPageScrollStateChanged(int i) {}

    @Override
    public final void onPageScrolled(int i, float f) {}

    @Override
    public final void onClose() {}

    @Override
    public final void refresh() {
        ResultViewModel viewModel = getViewModel();
        // Variant 3 of ResultTask, launched on the IO dispatcher in the view model's scope.
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new ResultTask(viewModel, null, 3), 2);
    }

    public final void handleIntent(Intent intent) {
        // A null intent changes nothing. Extras without the reset flag still update the three
        // fields below.
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (intent != null) {
            Bundle extras2 = intent.getExtras();
            // With RESET_FRAGMENT_MANAGER set to true, a pop action is enqueued on the fragment
            // stack before the fields are read; enqueueing means it runs later, not during this
            // call.
            if (extras2 != null && extras2.getBoolean("RESET_FRAGMENT_MANAGER")) {
                FragmentStackManager fragmentHost = fragmentStack();
                fragmentHost.enqueueAction(new PopBackStackAction(fragmentHost, -1, 1), false);
            }
        }
        // When extras are null, selectedPosition, intentNumber and isFirstLoad keep their previous
        // values.
        if (extras != null) {
            this.selectedPosition = extras.getInt("position");
            this.intentNumber = extras.getString("intent_number");
            this.isFirstLoad = true;
        }
    }

    @Override
    public final void onBackPressed() {
        View view = this.paymentFragment;
        if (view == null) {
            ObjectEquality.throwUninitialized("paymentFragment");
            throw null;
        }
        // 0 is View.VISIBLE, so back hides a visible payment panel first and consumes the press
        // before the bottom sheet is checked.
        if (view.getVisibility() == 0) {
            View view2 = this.paymentFragment;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
                return;
            } else {
                ObjectEquality.throwUninitialized("paymentFragment");
                throw null;
            }
        }
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;
        if (bottomSheetBehavior == null) {
            ObjectEquality.throwUninitialized("bottomSheetBehavior");
            throw null;
        }
        // 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED. When neither the panel nor an expanded
        // sheet is showing, back goes to super.onBackPressed and leaves this activity.
        if (bottomSheetBehavior.state == 3) {
            BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheetBehavior;
            if (bottomSheetBehavior2 != null) {
                bottomSheetBehavior2.setState(4);
                return;
            } else {
                ObjectEquality.throwUninitialized("bottomSheetBehavior");
                throw null;
            }
        }
        super.onBackPressed();
    }

    /**
     * Swaps the content for the error slate, shows the given message and dismisses the progress
     * overlay; each view that is null is skipped.
     */
    public final void showError(String message) {
        View view = this.errorSlate;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        View view2 = this.contentContainer;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        TextView textView = this.errorMessage;
        if (textView != null) {
            textView.setText(message);
        }
        CountdownHelper countdownHelper = this.progressHelper;
        if (countdownHelper != null) {
            countdownHelper.dismiss();
        }
    }

    /**
     * Throws through throwUninitialized if setPaymentFragment has not run, or if it stored null
     * because the layout lacks payment_fragment.
     */
    public final View getPaymentFragment() {
        View view = this.paymentFragment;
        if (view != null) {
            return view;
        }
        ObjectEquality.throwUninitialized("paymentFragment");
        throw null;
    }

    public final ResultViewModel getViewModel() {
        return (ResultViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * The string is passed unchanged into the coroutine, which runs on the IO dispatcher in the
     * view model's scope.
     */
    public final void loadResults(String str) {
        ResultViewModel viewModel = getViewModel();
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new MultiStepCoroutine(viewModel, str, null, 11), 2);
    }

    @Override
    public final void notifyDataChanged() {
        // Does what PagerAdapter.notifyDataSetChanged does: it tells the pager's own observer
        // under the adapter's lock, then every registered observer. With no adapter set, nothing
        // happens.
        ResultPagerAdapter adapter = this.pagerAdapter;
        if (adapter != null) {
            synchronized (adapter) {
                DataSetObserver dataSetObserver = adapter.pagerObserver;
                if (dataSetObserver != null) {
                    dataSetObserver.onChanged();
                }
            }
            adapter.dataSetObservable.notifyChanged();
        }
    }

    @Override
    public final void onResultItemSelected(int section, int position) {
        // position must be a valid index into resultItems, or get throws IndexOutOfBoundsException. The
        // section is stored before the launch, so it is set before the work starts.
        String value = ((ResultItem) this.resultItems.get(position)).value;
        ResultSession.selectedSection = section;
        ResultViewModel viewModel = getViewModel();
        // The coroutine gets both the section and the selected item's value, so the item is read
        // on the main thread before any background work.
        CoroutineLauncher.launch(ViewModelScopes.of(viewModel), IoDispatcher.INSTANCE, new SuspendWorker(viewModel, section, value, null, 9), 2);
    }

    @Override
    public final void selectTab(int position) {
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            ObjectEquality.throwUninitialized("tabLayout");
            throw null;
        }
        // getTabAt returns null for a position outside the tab range; that case is only logged and
        // no tab changes.
        TabEntry tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        } else {
            Log.d(this.logTag, getString(R.string.ahi_uva_lepza));
        }
    }

    public final void setPaymentFragment(View view) {
        this.paymentFragment = view;
    }

    /**
     * GONE, not INVISIBLE, is used for hiding, so the time-zone row gives up its layout space; a
     * null container is skipped in both branches.
     */
    public final void setTimezoneVisible(boolean visible) {
        if (visible) {
            View view = this.timezoneContainer;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        View view2 = this.timezoneContainer;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
    }
}
