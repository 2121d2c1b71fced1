// Stand-in for AndroidX Room's MultiInstanceInvalidationService (androidx.room:room-runtime AAR, not
// on Maven's class path). clientNames maps client id to database name. Binds nothing; the app opens
// its database without multi-instance invalidation, so the service is not in the manifest.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class MultiInstanceInvalidationService extends Service {
    public final Map<Integer, String> clientNames = new HashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
