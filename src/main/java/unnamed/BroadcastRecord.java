package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** A local broadcast waiting for delivery, with its receiver records. */
public final class BroadcastRecord {
    public final Intent intent;
    public final ArrayList receivers;

    public BroadcastRecord(Intent intent, int kind, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
