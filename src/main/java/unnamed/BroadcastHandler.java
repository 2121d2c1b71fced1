/*
 * Drains the holder's queue of pending broadcast records on the handler's looper and passes each
 * record's intent to its live receivers. The holder's providers map serves as the lock for the
 * queue.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

/** Delivers a ComponentHolder's pending local broadcasts on its looper (message 1). */
public final class BroadcastHandler extends Handler {
    public final ComponentHolder manager;

    public BroadcastHandler(ComponentHolder manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes go to the default Handler handling.
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        // Loops until the queue is empty, so records queued during delivery are handled in the
        // same message.
        while (true) {
            ArrayList pending;
            synchronized ((HashMap) this.manager.providers) {
                ArrayList queue = (ArrayList) this.manager.setProviders;
                if (queue.isEmpty()) {
                    return;
                }
                // The queue is copied and emptied under the lock, and receivers run afterwards
                // without holding it.
                pending = new ArrayList(queue);
                queue.clear();
            }
            Context context = (Context) this.manager.registry;
            for (Object o : pending) {
                BroadcastRecord record = (BroadcastRecord) o;
                for (Object r : record.receivers) {
                    ReceiverRecord receiver = (ReceiverRecord) r;
                    // Dead is checked at delivery time, so a receiver marked dead after its
                    // broadcast was queued is not called.
                    if (!receiver.dead) {
                        BroadcastReceiver b = receiver.receiver;
                        b.onReceive(context, record.intent);
                    }
                }
            }
        }
    }
}
