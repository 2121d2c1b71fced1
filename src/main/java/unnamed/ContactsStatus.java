package unnamed;

/**
 * Two state kinds: showing the contact list, or an update result.
 */
public enum ContactsStatus {
    SHOW_CONTACTS,
    UPDATE_RESULT
}
