package unnamed;

/**
 * Steps of the profile screen. LOADING until the stored user is checked; ERROR carries the reason in
 * ProfileUiState.message; DELETED after the account was removed.
 */
public enum ProfileStatus {
    LOADING,
    DISPLAY_USER_INFO,
    UPDATE_RESULT,
    UPDATE_TIMEZONE_SUCCESS,
    DISPLAY_SUCCESS,
    ERROR,
    DELETED
}
