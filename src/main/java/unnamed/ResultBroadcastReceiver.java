/*
 * Receiver that reloads the result activity's records on each broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenredex.resultsa.ResultActivity;

/**
 * 0 SOME_MESSAGE and 1 CODE_REFRESH both reload the shown records.
 */
public final class ResultBroadcastReceiver extends BroadcastReceiver {
    public final ResultActivity activity;
    public final int kind;

    public ResultBroadcastReceiver(ResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Neither kind nor the intent's contents change the action; every received broadcast calls
        // refresh.
        this.activity.refresh();
    }
}
