/*
 * Binder proxy whose asBinder returns the remote field, which stays null until assigned.
 */
package unnamed;

import android.os.IBinder;

/** support IResultReceiver.Stub.Proxy. */
public class RemoteCallbackProxy implements ServiceCallback {
    public IBinder remote;

    public RemoteCallbackProxy() {
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
