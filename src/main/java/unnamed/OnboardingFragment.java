/*
 * Builds the onboarding screen. It inflates its layout and binds three views: an OK button, a
 * do-not-show check box and a WebView. It then sets the two labels from string resources and loads
 * onboarding content from the server into the WebView. The content URL joins the address from
 * ServerAddressProvider, a fixed API path and the language code of the default locale. Clicks on
 * the button go to an ActivityClickListener created with 9 and this fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.briderix.database_and_network.ServerAddressProvider;

import java.util.Locale;

public final class OnboardingFragment extends BaseFragment {
    public Button okButton;
    public CheckBox doNotShowCheck;
    public WebView onboardingView;

    public OnboardingFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View view = inflater.inflate(com.wmwm.whatlog.R.layout.fragment_onboarding, container, false);
        View okView = view.findViewById(com.wmwm.whatlog.R.id.ok_button_onboarding);
        // Each findViewById result is null-checked. A layout that lacks one of these ids throws
        // NullPointerException here, and a view of another type fails the cast that follows.
        okView.getClass();
        this.okButton = (Button)okView;
        View checkView = view.findViewById(com.wmwm.whatlog.R.id.do_not_show_onboarding);
        checkView.getClass();
        this.doNotShowCheck = (CheckBox)checkView;
        View contentView = view.findViewById(com.wmwm.whatlog.R.id.onboarding_content);
        contentView.getClass();
        this.onboardingView = (WebView)contentView;
        CheckBox check = this.doNotShowCheck;
        // The fields were assigned non-null views just above, so on this path each
        // throwUninitialized branch is passed over.
        if (check == null) {
            ObjectEquality.throwUninitialized("doNotShowCheck");
            throw null;
        } else {
            check.setText(this.getString(com.wmwm.whatlog.R.string.kvua_zovd_tl_hnhpu));
            Button button = this.okButton;
            if (button == null) {
                ObjectEquality.throwUninitialized("okButton");
                throw null;
            } else {
                button.setText(this.getString(com.wmwm.whatlog.R.string.vr));
                button = this.okButton;
                if (button == null) {
                    ObjectEquality.throwUninitialized("okButton");
                    throw null;
                } else {
                    button.setOnClickListener(new ActivityClickListener(9, this));
                    WebView webView = this.onboardingView;
                    if (webView == null) {
                        ObjectEquality.throwUninitialized("onboardingView");
                        throw null;
                    } else {
                        // The blank page is loaded first, replacing whatever the WebView showed
                        // before the onboarding request.
                        webView.loadUrl("about:blank");
                        webView = this.onboardingView;
                        if (webView == null) {
                            ObjectEquality.throwUninitialized("onboardingView");
                            throw null;
                        } else {
                            // For example, when the default language is "en", the URL ends in
                            // "/api/v1/onboarding?lang=en".
                            webView.loadUrl(ServerAddressProvider.INSTANCE.getServerAddress() + "/api/v1/onboarding?lang=" + Locale.getDefault().getLanguage());
                            return view;
                        }
                    }
                }
            }
        }
    }
}
