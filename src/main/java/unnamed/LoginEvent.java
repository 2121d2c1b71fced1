package unnamed;

public enum LoginEvent {
    LOGIN_ERROR,
    SHOW_MY_NUMBERS,
    SHOW_TERMS
}
