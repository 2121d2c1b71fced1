package unnamed;

/** An activity-result contract; kind 0 requests several permissions (String[] in, Map of name to granted out). */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }
}
