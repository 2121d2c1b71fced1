package unnamed;

/** Firebase CCT BatchedLogRequest. */
public abstract class LogRequestBatch {
    public LogRequestBatch() {
    }
}
