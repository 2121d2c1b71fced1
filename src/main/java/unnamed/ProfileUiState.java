package unnamed;

/**
 * Profile screen state. No equals override: every new state reaches the collector, even with the
 * same status.
 */
public final class ProfileUiState {
    public final ProfileStatus status;
    public final String message;

    public ProfileUiState(ProfileStatus status) {
        this(status, null);
    }

    public ProfileUiState(ProfileStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    // Bit 1 keeps the status, bit 2 keeps the message (mask 4: new status, message reset).
    public static ProfileUiState copy(ProfileUiState state, ProfileStatus status, int mask) {
        return new ProfileUiState((mask & 1) != 0 ? state.status : status, (mask & 2) != 0 ? state.message : null);
    }

    // The status changes, the message stays.
    public static ProfileUiState withStep(ProfileUiState state, ProfileStatus status) {
        return new ProfileUiState(status, state.message);
    }

    // The other arguments have no field here; the mask's bit 1 keeps the status, bit 2 the message.
    public static ProfileUiState copy(ProfileUiState state, ProfileStatus status, Object a, boolean b, Object c, Object d, Object e, int mask) {
        return copy(state, status, mask);
    }

    @Override
    public String toString() {
        return "ProfileUiState(status=" + this.status + ", message=" + this.message + ')';
    }
}
