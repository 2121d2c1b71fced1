/*
 * Error callback that, on any failure, asks the server address provider to refresh its address and
 * then logs the failure message.
 */
package unnamed;

import android.util.Log;

import com.briderix.database_and_network.ServerAddressProvider;

import rx.functions.Action1;

/** A failed sort-order save refreshes the server address and is logged. */
public final class ServiceListErrorHandler implements Action1 {
    public final SyncManager viewModel;
    public final int kind;

    public ServiceListErrorHandler(SyncManager viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void call(Object error) {
        ServerAddressProvider.INSTANCE.updateServerAddress();
        // The argument is cast to Throwable, so any other object throws ClassCastException. A null
        // message is logged as the text "null".
        Log.d("ServiceListError", String.valueOf(((Throwable) error).getMessage()));
    }
}
