package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class SyncTask implements Runnable {

    public final int retryCount;
    public final hc holder;
    public final Runnable onFinished;
    public final ce scheduler;

    public SyncTask(hc holder, ce scheduler, int retryCount, Runnable onFinished) {
        this.holder = holder;
        this.scheduler = scheduler;
        this.retryCount = retryCount;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        ce scheduler = this.scheduler;
        int retryCount = this.retryCount;
        Runnable onFinished = this.onFinished;
        hc holder = this.holder;
        va1 primary = (va1) holder.d;
        try {
            va1 secondary = (va1) holder.f;
            // A null holder.f throws NullPointerException. Only finally handles that, so
            // onFinished still runs and the exception propagates.
            Objects.requireNonNull(secondary);
            primary.C(new ft1(secondary, 1));
            NetworkInfo networkInfo = ((ConnectivityManager) ((Context) holder.a).getSystemService("connectivity")).getActiveNetworkInfo();
            // When connected, holder.c runs at once. Otherwise ur0 hands the same scheduler and
            // retryCount to primary.
            if (networkInfo != null && networkInfo.isConnected()) {
                holder.c(scheduler, retryCount);
            } else {
                primary.C(new ur0(holder, scheduler, retryCount));
            }
        } catch (SynchronizationException e) {
            ((z8) holder.b).E(scheduler, retryCount + 1, false);
        } finally {
            // onFinished runs once on every path, including a thrown exception.
            onFinished.run();
        }
    }
}
