/*
 * Runs one synchronization pass for a RetryOwner. First, an EventLogTask on holder.storage runs
 * inside the event store's critical section. Then, depending on the network state, it either logs
 * and updates state at once or hands off a RescheduleTask. A SynchronizationException schedules
 * another attempt with retryCount + 1. onFinished runs after every path, including when an
 * exception is thrown.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

public final class SyncTask implements Runnable {

    public final int retryCount;
    public final RetryOwner holder;
    public final Runnable onFinished;
    public final EventConsumer scheduler;

    public SyncTask(RetryOwner holder, EventConsumer scheduler, int retryCount, Runnable onFinished) {
        this.holder = holder;
        this.scheduler = scheduler;
        this.retryCount = retryCount;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        EventConsumer scheduler = this.scheduler;
        int retryCount = this.retryCount;
        Runnable onFinished = this.onFinished;
        RetryOwner holder = this.holder;
        EventStorage primary = holder.eventStore;
        try {
            EventStorage secondary = holder.storage;
            // A null holder.storage throws NullPointerException. Only finally handles that, so
            // onFinished still runs and the exception propagates.
            Objects.requireNonNull(secondary);
            primary.runCriticalSection(new EventLogTask(secondary, 1));
            // Connectivity is read from the system ConnectivityManager's active network, and
            // having no active network counts as offline.
            NetworkInfo networkInfo = ((ConnectivityManager) ((Context) holder.context).getSystemService("connectivity")).getActiveNetworkInfo();
            // When connected, holder.logAndUpdateState runs at once. Otherwise RescheduleTask hands the same scheduler and
            // retryCount to primary.
            if (networkInfo != null && networkInfo.isConnected()) {
                holder.logAndUpdateState(scheduler, retryCount);
            } else {
                primary.runCriticalSection(new RescheduleTask(holder, scheduler, retryCount));
            }
        } catch (SynchronizationException e) {
            // For example, a failing pass with retryCount 2 schedules the same scheduler again
            // with 3.
            holder.workScheduler.schedule(scheduler, retryCount + 1, false);
        } finally {
            onFinished.run();
        }
    }
}
