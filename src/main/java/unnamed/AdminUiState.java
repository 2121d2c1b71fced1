package unnamed;

/**
 * Administrator panel state: whether new numbers are allowed and the last dead-devices check.
 */
public final class AdminUiState {
    public final AdminStatus status;
    public final boolean newNumbersAllowed;
    public final String lastDeadDevicesCheck;

    public AdminUiState(AdminStatus status, boolean newNumbersAllowed, String lastDeadDevicesCheck) {
        this.status = status;
        this.newNumbersAllowed = newNumbersAllowed;
        this.lastDeadDevicesCheck = lastDeadDevicesCheck;
    }
}
