package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class ClientCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService multiinstanceinvalidationservice) {
        super();
        service = multiinstanceinvalidationservice;
    }

    /**
     * When a client process dies, its Integer cookie is removed from service.clientNames. Both arguments are
     * null-checked first, so null throws.
     */
    @Override
    public final void onCallbackDied(IInterface iinterface, Object cookie) {
        ((MultiInstanceInvalidationCallback)iinterface).getClass();
        cookie.getClass();
        service.clientNames.remove((Integer)cookie);
    }
}
