package unnamed;

/**
 * Sign-up state; code is the server's status code of a failed registration.
 */
public final class RegistrationUiState {
    public final RegistrationStatus status;
    public final int code;

    public RegistrationUiState(RegistrationStatus status, int code) {
        this.status = status;
        this.code = code;
    }

    public static RegistrationUiState copy(RegistrationUiState state, RegistrationStatus status) {
        return new RegistrationUiState(status, state.code);
    }
}
