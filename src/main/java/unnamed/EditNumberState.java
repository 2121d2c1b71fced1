package unnamed;

/**
 * No equals override, so two successive results of the same status both reach the collector.
 */
public final class EditNumberState {
    public final EditNumberStatus status;

    public EditNumberState(EditNumberStatus status) {
        this.status = status;
    }

    public static EditNumberState copy(EditNumberState state, EditNumberStatus status) {
        return new EditNumberState(status);
    }
}
