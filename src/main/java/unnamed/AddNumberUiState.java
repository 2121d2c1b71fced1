package unnamed;

/**
 * No equals override, so a repeated outcome (two errors in a row) reaches the collector again.
 */
public final class AddNumberUiState {
    public final AddNumberStatus status;
    public final int id;
    public final int code;

    public AddNumberUiState(AddNumberStatus status, int id, int code) {
        this.status = status;
        this.id = id;
        this.code = code;
    }

    /**
     * A set bit keeps the old value: bit 0 status, bit 1 id, bit 2 code.
     */
    public static AddNumberUiState copy(AddNumberUiState s, AddNumberStatus status, int id, int code, int mask) {
        return new AddNumberUiState((mask & 1) != 0 ? s.status : status, (mask & 2) != 0 ? s.id : id, (mask & 4) != 0 ? s.code : code);
    }
}
