/*
 * Welcome screen. onCreateView looks up the views, stores them in fields, sets their texts and
 * attaches ControlsClickListener instances numbered 0 to 4. Each onResume calls loadInitialData,
 * which requests the initial configuration and starts the logo pulse. It also hides the error
 * slate, fetches messages for the device language and shows progress. showControls stops the pulse
 * and swaps the message area for the login and register controls. The two view models come lazily
 * from ComponentHolder delegates built in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briderix.database_and_network.BuildConfig;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;

import java.util.Locale;

import rx.schedulers.Schedulers;

public final class WelcomeFragment extends BaseFragment {
    /**
     * View fields stay null until onCreateView fills them, and every read checks them and calls
     * ObjectEquality.throwUninitialized when one is null.
     */
    public TextView appName;
    public View controlsContainer;
    public View errorSlate;
    public TextView errorMessage;
    /**
     * Loaded in onCreateView with an unlimited repeat count; loadInitialData starts it and
     * showControls clears it.
     */
    public Animation logoAnimation;
    public View logoView;
    public Button loginButton;
    public Button noAccountButton;
    public Button okButton;
    public Button registerButton;
    public Button retryButton;
    /**
     * Resolves the LoadingStateViewModel through getValue, from SelectorSupplier producers with
     * indices 0 to 2.
     */
    public final ComponentHolder configViewModel$delegate;
    /**
     * Resolves the WelcomeViewModel; its store, extras and factory all read one shared owner.
     */
    public final ComponentHolder welcomeViewModel$delegate;
    public TextView messageText;
    public View messageContainer;

    public WelcomeFragment() {
        KotlinClass configKey = ClassReflection.kotlinClass(LoadingStateViewModel.class);
        SelectorSupplier storeProducer = new SelectorSupplier(this, 0);
        SelectorSupplier extrasProducer = new SelectorSupplier(this, 1);
        SelectorSupplier factoryProducer = new SelectorSupplier(this, 2);
        // The holder takes its producers in the order store, factory, extras, while their indices
        // are 0, 2 and 1.
        this.configViewModel$delegate = new ComponentHolder(configKey, storeProducer, factoryProducer, extrasProducer);
        SelectorSupplier ownerProducer = new SelectorSupplier(this, 3);
        ProducerWrapper ownerWrapper = new ProducerWrapper(12, ownerProducer);
        // A single owner is built here and shared by the three producers below, so all of them use
        // the same owner for the welcome view model.
        Lazy owner = LazyFactory.create(LazyMode.NONE, ownerWrapper);
        KotlinClass welcomeKey = ClassReflection.kotlinClass(WelcomeViewModel.class);
        LazyOwnerLambda welcomeStore = new LazyOwnerLambda(owner, 10);
        LazyOwnerLambda welcomeExtras = new LazyOwnerLambda(owner, 11);
        FactoryLambda welcomeFactory = new FactoryLambda(this, owner, 5);
        this.welcomeViewModel$delegate = new ComponentHolder(welcomeKey, welcomeStore, welcomeFactory, welcomeExtras);
    }

    public LoadingStateViewModel getConfigViewModel() {
        return (LoadingStateViewModel) this.configViewModel$delegate.getValue();
    }

    /**
     * Runs on every resume, so returning to the screen restarts both requests, the pulse and the
     * progress display.
     */
    public void loadInitialData() {
        LoadingStateViewModel configViewModel = getConfigViewModel();
        Context context = requireHostContext();
        RxRealDataService serverService = configViewModel.dataService;
        // CONFIG_VERSION is read as a Number and sent as an int.
        Number configVersion = BuildConfig.CONFIG_VERSION;
        // The configuration request is subscribed and observed on the computation scheduler, and
        // its result goes to a ConfigObserver of kind 2 that holds the host context.
        serverService.getInitialConfiguration(configVersion.intValue()).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
                .subscribe(new ConfigObserver(2, context));
        final Animation anim = this.logoAnimation;
        View logo = this.logoView;
        // logo must have been found in onCreateView; the throw null after throwUninitialized runs
        // only if that call returns normally.
        if (logo == null) {
            ObjectEquality.throwUninitialized("logo");
            throw null;
        } else {
            logo.startAnimation(anim);
            View slate = this.errorSlate;
            if (slate == null) {
                ObjectEquality.throwUninitialized("errorSlate");
                throw null;
            } else {
                // The error slate is hidden but keeps its layout space.
                slate.setVisibility(View.INVISIBLE);
                WelcomeViewModel welcomeViewModel = (WelcomeViewModel) this.welcomeViewModel$delegate.getValue();
                RxRealDataService dataService = welcomeViewModel.dataService;
                // Messages are requested for the default locale's language code, with false and
                // 148 passed as they stand.
                String language = Locale.getDefault().getLanguage();
                // Unlike the configuration call, messages are observed on
                // MainSchedulers.mainThread().
                rx.Observable messages = dataService.getMessages(false, 148, language).subscribeOn(Schedulers.computation()).observeOn(MainSchedulers.mainThread());
                TaskDispatcher messageHandler = new TaskDispatcher(19, welcomeViewModel);
                // Results go through a TaskDispatcher of kind 19 wrapped in DelegatingCallback 27;
                // errors go to DelegatingCallback 28 on the view model.
                messages.subscribe(new DelegatingCallback(27, messageHandler), new DelegatingCallback(28, welcomeViewModel));
                // Shows the same progress text that showControls sets.
                getConfigViewModel().showProgress(getString(R.string.svhkpun_alea));
            }
        }
    }

    /**
     * Shows progress and launches view-model work, then stops the logo pulse and moves the screen
     * from the message area to the controls. Each view field it touches must be set, or
     * throwUninitialized is called.
     */
    public void showControls() {
        getConfigViewModel().showProgress(getString(R.string.svhkpun_alea));
        WelcomeViewModel welcomeViewModel = (WelcomeViewModel) this.welcomeViewModel$delegate.getValue();
        CoroutineScope scope = ViewModelScopes.of(welcomeViewModel);
        // ViewModelTask kind 9 is launched in the view model's scope on IoDispatcher; 2 is passed
        // to launch as it stands.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ViewModelTask(welcomeViewModel, null, 9), 2);
        View logo = this.logoView;
        if (logo == null) {
            ObjectEquality.throwUninitialized("logo");
            throw null;
        } else {
            // Stops the pulse that loadInitialData started.
            logo.clearAnimation();
            View container = this.messageContainer;
            if (container == null) {
                ObjectEquality.throwUninitialized("messageContainer");
                throw null;
            } else {
                // The message area is hidden but keeps its space, and the controls below are made
                // visible.
                container.setVisibility(View.INVISIBLE);
                View controls = this.controlsContainer;
                if (controls == null) {
                    ObjectEquality.throwUninitialized("controlsContainer");
                    throw null;
                } else {
                    controls.setVisibility(View.VISIBLE);
                    View slate = this.errorSlate;
                    if (slate == null) {
                        ObjectEquality.throwUninitialized("errorSlate");
                        throw null;
                    } else {
                        // The error slate stays invisible together with the message area, so only
                        // the controls show.
                        slate.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Sets the base class's called flag before reloading the data.
        called = true;
        loadInitialData();
    }

    @Override
    public void onViewCreated(View view) {
        // Launches LaunchBlock kind 1 in the lifecycle owner's coroutine scope with a null context
        // argument; 3 is passed to launch as it stands.
        CoroutineScope scope = LifecycleScopes.of(getLifecycleOwner());
        LaunchBlock launchBlock = new LaunchBlock(this, null, 1);
        CoroutineLauncher.launch(scope, null, launchBlock, 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_welcome, container, false);
        View viewById = inflate.findViewById(R.id.ok_button);
        this.okButton = (Button) viewById;
        View viewById2 = inflate.findViewById(R.id.message_container);
        this.messageContainer = viewById2;
        View viewById3 = inflate.findViewById(R.id.controls_container);
        this.controlsContainer = viewById3;
        // login_image is kept only in a local, because it is used only for its content
        // description.
        View loginImage = (ImageView) inflate.findViewById(R.id.login_image);
        View viewById4 = inflate.findViewById(R.id.logo);
        this.logoView = viewById4;
        View viewById5 = inflate.findViewById(R.id.error_slate);
        this.errorSlate = viewById5;
        View viewById6 = inflate.findViewById(R.id.error_message);
        this.errorMessage = (TextView) viewById6;
        View viewById7 = inflate.findViewById(R.id.message);
        this.messageText = (TextView) viewById7;
        View viewById8 = inflate.findViewById(R.id.retry_button);
        Button button = (Button) viewById8;
        this.retryButton = button;
        button.setText(getString(R.string.ylayf));
        View viewById9 = inflate.findViewById(R.id.login_button);
        this.loginButton = (Button) viewById9;
        View viewById10 = inflate.findViewById(R.id.register_button);
        this.registerButton = (Button) viewById10;
        View viewById11 = inflate.findViewById(R.id.no_account_button);
        this.noAccountButton = (Button) viewById11;
        View viewById12 = inflate.findViewById(R.id.app_name);
        this.appName = (TextView) viewById12;
        Button button2 = this.okButton;
        if (button2 == null) {
            // okButton is checked under the name "button"; its listener gets index 0.
            ObjectEquality.throwUninitialized("button");
            throw null;
        } else {
            button2.setOnClickListener(new ControlsClickListener(this, 0));
            // The animation comes from the fragment's context; a repeat count of -1 makes the
            // pulse run until clearAnimation is called.
            this.logoAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.logo_pulse_animation);
            Animation animation = this.logoAnimation;
            if (animation != null) {
                animation.setRepeatCount(-1);
            }
            TextView appNameView = this.appName;
            if (appNameView == null) {
                ObjectEquality.throwUninitialized("appName");
                throw null;
            } else {
                // The version text is appended to the app name, e.g. a name "App" becomes "App
                // 6.3.1".
                appNameView.setText(getString(R.string.application_specific_name) + " 6.3.1");
                TextView errorMessageView = this.errorMessage;
                if (errorMessageView == null) {
                    ObjectEquality.throwUninitialized("errorMessage");
                    throw null;
                } else {
                    errorMessageView.setText(getString(R.string.ubtilyz_lyyvy));
                    loginImage.setContentDescription(getString(R.string.svnpu));
                    TextView registerView = this.registerButton;
                    if (registerView == null) {
                        ObjectEquality.throwUninitialized("registerButton");
                        throw null;
                    } else {
                        registerView.setText(getString(R.string.jylhal_hjjvbua));
                        TextView loginView = this.loginButton;
                        if (loginView == null) {
                            ObjectEquality.throwUninitialized("loginButton");
                            throw null;
                        } else {
                            loginView.setText(getString(R.string.ohcl_hjjvbua));
                            TextView noAccountView = this.noAccountButton;
                            if (noAccountView == null) {
                                ObjectEquality.throwUninitialized("noAccountButton");
                                throw null;
                            } else {
                                noAccountView.setText(getString(R.string.jvuapubl_dpaovba_hjjvbua));
                                // okButton is read and checked again before its text is set.
                                TextView okView = (TextView) this.okButton;
                                if (okView == null) {
                                    ObjectEquality.throwUninitialized("button");
                                    throw null;
                                } else {
                                    okView.setText(getString(R.string.vr));
                                    Button retryView = this.retryButton;
                                    if (retryView == null) {
                                        ObjectEquality.throwUninitialized("retry");
                                        throw null;
                                    } else {
                                        // Listener indices: retry 1, register 2, login 3,
                                        // no-account 4, after ok's 0.
                                        retryView.setOnClickListener(new ControlsClickListener(this, 1));
                                        TextView registerClickView = this.registerButton;
                                        if (registerClickView == null) {
                                            ObjectEquality.throwUninitialized("registerButton");
                                            throw null;
                                        } else {
                                            registerClickView.setOnClickListener(new ControlsClickListener(this, 2));
                                            TextView loginClickView = (TextView) this.loginButton;
                                            if (loginClickView == null) {
                                                ObjectEquality.throwUninitialized("loginButton");
                                                throw null;
                                            } else {
                                                loginClickView.setOnClickListener(new ControlsClickListener(this, 3));
                                                TextView noAccountClickView = this.noAccountButton;
                                                if (noAccountClickView == null) {
                                                    ObjectEquality.throwUninitialized("noAccountButton");
                                                    throw null;
                                                } else {
                                                    noAccountClickView.setOnClickListener(new ControlsClickListener(this, 4));
                                                    // The root is returned only after every text and
                                                    // listener has been set.
                                                    return inflate;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
