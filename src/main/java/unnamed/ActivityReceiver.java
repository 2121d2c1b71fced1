/*
 * Broadcast receiver whose kind picks the reaction on the "my numbers" activity. Kind 0 passes the
 * result to the view model and reloads, kind 1 only reloads, and any other kind calls refresh.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenredex.mynumbers.MyNumbersActivity;

/**
 * Local broadcasts of the "my numbers" screen: 0 result_from_server, 1 SOME_MESSAGE,
 * 2 CODE_REFRESH.
 */
public final class ActivityReceiver extends BroadcastReceiver {
    public final MyNumbersActivity activity;
    public final int kind;

    public ActivityReceiver(MyNumbersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // A missing "error" extra reads as 0, and a missing "code" extra reads as null.
                this.activity.getViewModel().handleResult(intent.getIntExtra("error", 0), intent.getStringExtra("code"));
                this.activity.loadNumbers();
                return;
            case 1:
                this.activity.loadNumbers();
                return;
            default:
                this.activity.refresh();
        }
    }
}
