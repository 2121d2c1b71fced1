package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/** A registered local receiver: {@code c} picked for the current broadcast, {@code d} unregistered. */
public final class ReceiverRecord {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean c;
    public boolean d;

    public ReceiverRecord(BroadcastReceiver b, IntentFilter a) {
        this.a = a;
        this.b = b;
    }
}
