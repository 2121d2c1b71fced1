package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A registered local receiver: {@code broadcasting} picked for the current broadcast, {@code dead} unregistered. */
public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean dead;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
