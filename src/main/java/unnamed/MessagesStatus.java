package unnamed;

public enum MessagesStatus {
    SHOW_MESSAGES,
    SHOW_EMPTY,
    SHOW_ERROR,
    USER_FOUND,
    NO_USER
}
