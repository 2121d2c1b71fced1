/*
 * Fragment that lists messages fetched through RxRealDataService. onCreate reads versionCode and
 * isModule from the arguments. onCreateView inflates the layout, binds the list, empty text, error
 * slate and retry button, and attaches a NewsAdapter over items. Each onResume checks
 * connectivity: with no connected network it shows the error slate, and otherwise it opens a
 * progress dialog and starts a load whose subscription onPause cancels. Results reach a
 * NewsSubscriber on the main thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;

import java.util.ArrayList;
import java.util.Locale;

import rx.schedulers.Schedulers;

public final class NewsFragment extends BaseFragment {
    /**
     * Sent to the service as the version argument; it stays 0 when the fragment has no arguments.
     */
    public int versionCode;
    public boolean isModule;
    public final String TAG = NewsFragment.class.getSimpleName();
    public final RxRealDataService dataService = new RxRealDataService();
    /**
     * The same list instance that the adapter is built over in onCreateView.
     */
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public NewsAdapter adapter;
    public ProgressDialog progressDialog;
    public TextView emptyTextView;
    public TextView errorTextView;
    public View errorSlate;
    public Button retryButton;

    /**
     * Handle of the most recent load started by onResume; it is left unchanged when onResume finds
     * no network.
     */
    public rx.Subscription subscription;

    @Override
    public final void onPause() {
        this.called = true;
        // Cancels an in-flight load so a paused fragment receives no further results from it, and
        // closes its progress dialog; the next resume opens a new one with a fresh load.
        if(this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        this.called = true;
        // Looked up by the name "connectivity" and cast to ConnectivityManager; getClass() acts as
        // an explicit null check.
        Object systemService = this.requireHostContext().getSystemService("connectivity");
        systemService.getClass();

        NetworkInfo networkInfo = ((ConnectivityManager)systemService).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network. In either case the error slate is
        // shown and loading is skipped, so no dialog opens and subscription keeps its previous
        // value.
        if(networkInfo == null || !networkInfo.isConnected()) {
            String error = this.getString(R.string.uv_uladvyr);
            error.getClass();
            this.showError(error);
            return;
        }

        // Dismissed by onPause when it cancels the load, or by showError.
        this.progressDialog = ProgressDialog.show(this.requireHostContext(), this.getString(R.string.svhkpun_alea), this.getString(R.string.nla_tlzzhnlz));
        rx.Subscription handle = this.loadMessages();
        this.subscription = handle;
    }

    public final rx.Subscription loadMessages() {
        boolean flag = this.isModule;
        int version = this.versionCode;
        // Sends the default locale's language code, for example "en", as the third argument.
        String lang = Locale.getDefault().getLanguage();
        lang.getClass();
        // The request runs on the computation scheduler, and its results are delivered to
        // NewsSubscriber on the main thread, where views can be touched.
        return this.dataService.getMessages(flag, version, lang).subscribeOn(Schedulers.computation()).observeOn(MainSchedulers.mainThread()).subscribe(new NewsSubscriber(0, this));
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        // recyclerView stays null until onCreateView runs; the helper throws, and the trailing
        // throw null marks that control does not continue.
        if(recyclerView == null) {
            ObjectEquality.throwUninitialized("recyclerView");
            throw null;
        }
        return recyclerView;
    }

    public final void showError(String error) {
        // Hides the list and the empty text and shows the error slate.
        getRecyclerView().setVisibility(View.GONE);
        View emptyView = this.emptyTextView;
        if(emptyView == null) {
            ObjectEquality.throwUninitialized("emptyTextView");
            throw null;
        }
        emptyView.setVisibility(View.GONE);
        View errorSlateView = this.errorSlate;
        if(errorSlateView == null) {
            ObjectEquality.throwUninitialized("errorSlate");
            throw null;
        }
        errorSlateView.setVisibility(View.VISIBLE);
        TextView errorText = this.errorTextView;
        if(errorText == null) {
            ObjectEquality.throwUninitialized("errorTextView");
            throw null;
        }
        errorText.setText(error);

        // Closes a still-showing dialog left by onResume; the null check covers errors raised
        // before any dialog was opened.
        ProgressDialog dialog = this.progressDialog;
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both fields keep their defaults of 0 and false.
        BaseBundle args = this.arguments;
        if(args != null) {
            this.versionCode = args.getInt("versionCode");
            this.isModule = args.getBoolean("isModule");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        inflater.getClass();
        View home_view = inflater.inflate(R.layout.news_fragment, container, false);
        this.recyclerView = home_view.findViewById(R.id.news_recycle_view_id);
        this.emptyTextView = (TextView)home_view.findViewById(R.id.news_empty_view);
        this.errorTextView = (TextView)home_view.findViewById(R.id.error_message);
        this.errorSlate = home_view.findViewById(R.id.error_slate);
        this.retryButton = (Button)home_view.findViewById(R.id.retry_button);

        String infoText = this.getString(R.string.ylayf);
        this.retryButton.setText(infoText);
        this.retryButton.setOnClickListener(((View.OnClickListener)new ActivityClickListener(8, this)));

        this.adapter = new NewsAdapter(this.items);

        String error = this.getString(R.string.ubtilyz_lyyvy);
        // The error text gets a default message here, which showError later overwrites.
        this.errorTextView.setText(error);

        this.getRecyclerView().setLayoutManager(((RecyclerView.LayoutManager)new LinearLayoutManager(1)));
        this.getRecyclerView().setItemAnimator(((RecyclerView.ItemAnimator)new ListItemAnimator()));
        this.getRecyclerView().setAdapter(((RecyclerView.Adapter)this.adapter));

        String noMessages = this.getString(R.string.uv_uldz);
        this.emptyTextView.setText(noMessages);
        return home_view;
    }
}
