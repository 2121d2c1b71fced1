/*
 * Holds one of two shapes. The list form always reports success with no message. The result form
 * carries a success flag and a message but no list.
 */
package unnamed;

import java.util.ArrayList;

public final class ContactsState {
    public final ContactsStatus status;
    public final ArrayList contacts;
    public final boolean success;
    public final String message;

    public ContactsState(ContactsStatus status, ArrayList contacts) {
        this.status = status;
        this.contacts = contacts;
        this.success = true;
        this.message = null;
    }

    public ContactsState(ContactsStatus status, boolean success, String message) {
        this.status = status;
        this.contacts = null;
        this.success = success;
        this.message = message;
    }
}
