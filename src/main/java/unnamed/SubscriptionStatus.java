package unnamed;

/**
 * The two outcomes of a logout attempt: it failed, or the user is logged out.
 */
public enum SubscriptionStatus {
    LOGOUT_ERROR,
    LOGGED_OUT
}
