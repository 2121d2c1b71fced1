package unnamed;

public enum LoginStatus {
    EVENT_CONSUMED,
    DISPLAY_PROGRESS,
    USER_LOGGED_ID,
    USER_ERROR
}
