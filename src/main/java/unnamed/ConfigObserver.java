/*
 * Receives configuration values from an Rx stream and inserts each non-null one through the shared
 * database's initial-configuration DAO. Values are dropped while that database is not yet set up.
 * Errors are only logged, and completion does nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomInitialConfiguration;

import rx.Observer;

/** Stores the server's initial configuration. Runs off the main thread and touches no view. */
public final class ConfigObserver implements Observer {
    public final int kind;
    public final Context context;

    public ConfigObserver(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null", so the log call always gets a
        // string.
        Log.d("ConfigObserver", String.valueOf(e.getMessage()));
    }

    @Override
    public void onNext(Object value) {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        if (db != null && value != null) {
            // A value of any other type fails here with ClassCastException.
            db.initialConfigurationDao().insert((RoomInitialConfiguration) value);
        }
    }
}
