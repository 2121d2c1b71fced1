/*
 * open builds the panel with the number id and pushes it on the host's back stack. The view setup
 * shows the progress view and asks the view model to load the methods through a selector built
 * from that id and the app's shared preferences. startPayment, the PaymentHost callback, swaps the
 * progress view for the content. It then either opens the method's link or queries the billing
 * library for the method's product. onDestroy needs the application context saved in onViewCreated
 * to send its broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.briderix.database_and_network.data.PaymentMethod;
import com.wmwm.whatlog.R;

import android.wmwh.com.payments.DataBinderMapperImpl;

import java.util.Collections;

/**
 * Payment panel shown in payment_fragment over "my numbers" and the results. It loads the payment
 * methods, starts the chosen one (a link, or the store's products) and, when it closes, tells the
 * screen through the local result_from_server broadcast so that the numbers are reloaded.
 */
public final class AddPaymentFragment extends ErrorPresenter implements PaymentHost {
    public final PaymentMethodsViewModel viewModel = new PaymentMethodsViewModel();
    public Context appContext;

    public static void open(ActivityBase host, View container, int numberId) {
        AddPaymentFragment fragment = new AddPaymentFragment();
        Bundle args = new Bundle();
        // onViewCreated reads this back, and a missing bundle there falls back to id 0.
        args.putInt("number_id", numberId);
        fragment.setArguments(args);
        FragmentTransactionRecord transaction = new FragmentTransactionRecord(host.fragmentStack());
        transaction.replace(R.id.payment_fragment, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
        // The container is optional; when it is given, it is made visible so the panel can be
        // seen.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.add_payment_fragment, container, false);
        this.binding = (ErrorScreenViews) new DataBinderMapperImpl().createHolder(root, R.layout.add_payment_fragment);
        // The binding fields can be null when the layout lacks a view, so each one is checked
        // before use; progress stays visible until startPayment hides it.
        if (this.binding.progressView != null) {
            this.binding.progressView.setVisibility(View.VISIBLE);
        }
        if (this.binding.errorView instanceof TextView) {
            ((TextView) this.binding.errorView).setText(R.string.ubtilyz_lyyvy);
        }
        // The list is set up only when the content view is a RecyclerView; startPayment repeats
        // the same check and passes the list, or null, to the products presenter.
        if (this.binding.contentView instanceof RecyclerView) {
            ((RecyclerView) this.binding.contentView).setLayoutManager(new LinearLayoutManager(1));
        }
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        super.onViewCreated(view);
        Context context = requireHostContext();
        // Kept so that onDestroy can still broadcast after the fragment is torn down; it stays
        // null if the view was never created, and then nothing is sent.
        this.appContext = context.getApplicationContext();
        int numberId = this.arguments != null ? this.arguments.getInt("number_id") : 0;
        PaymentMethodSelector selector = new PaymentMethodSelector(this,
                context.getSharedPreferences(context.getPackageName(), 0), numberId, "", null);
        this.viewModel.load(this, selector);
    }

    @Override
    public final void startPayment(PaymentMethod method, int numberId, String label, String note) {
        if (this.binding.progressView != null) {
            this.binding.progressView.setVisibility(View.GONE);
        }
        if (this.binding.contentView != null) {
            this.binding.contentView.setVisibility(View.VISIBLE);
        }
        String link = method.getLink();
        // A method with a link is handled outside the app by the view intent, and no billing query
        // is made.
        if (link != null) {
            launchActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            return;
        }
        ActivityBase activity = requireActivity();
        // Without a link, the method's identifier is used as a single one-time (INAPP) product id,
        // and the query result goes to the products presenter through the callback.
        BillingClient billingClient = BillingClient.newBuilder(activity).build();
        RecyclerView list = this.binding.contentView instanceof RecyclerView ? (RecyclerView) this.binding.contentView : null;
        ProductsPresenter presenter = new ProductsPresenter(activity, list, billingClient);
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(method.getIdentifier())
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(params, new DelegatingCallback(4, presenter));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Sent only if onViewCreated set the context; the extras are always error 0 and an empty
        // code, whatever happened in the panel.
        if (this.appContext != null) {
            Intent intent = new Intent("result_from_server");
            intent.putExtra("error", 0);
            intent.putExtra("code", "");
            ComponentHolder.getInstance(this.appContext).sendBroadcast(intent);
        }
    }
}
