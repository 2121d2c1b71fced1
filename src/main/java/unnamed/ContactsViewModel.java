package unnamed;

import java.util.ArrayList;

/**
 * Messaging-service contacts read from the phone's contacts (MultiStepCoroutine default label).
 */
public final class ContactsViewModel extends BaseViewModel {
    public ArrayList contacts;
    public final StateHolder state = new StateHolder(new ContactsState(null, null));
}
