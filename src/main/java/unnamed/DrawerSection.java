package unnamed;

/**
 * Drawer items and screen keys, in menu order. No code depends on the ordinals.
 */
public enum DrawerSection {
    MY_NUMBERS,
    RESULTS,
    PROFILE,
    NOTIFICATION_SETTINGS,
    ADMINISTRATOR,
    FREQUENT_QUESTIONS,
    SYSTEM_STATUS,
    TERMS_AND_CONDITIONS,
    CONTACT_SUPPORT,
    UPDATE,
    LOGOUT
}
