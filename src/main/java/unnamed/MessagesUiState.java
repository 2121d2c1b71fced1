package unnamed;

/**
 * Welcome screen state: the server's message or the outcome of the stored-user check.
 */
public final class MessagesUiState {
    public final MessagesStatus status;
    public final String message;

    public MessagesUiState(MessagesStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public static MessagesUiState copy(MessagesUiState state, MessagesStatus status) {
        return new MessagesUiState(status, state.message);
    }
}
