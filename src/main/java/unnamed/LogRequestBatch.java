package unnamed;

/** Firebase CCT BatchedLogRequest (renamed library internal). */
public abstract class LogRequestBatch {
    public LogRequestBatch() {
    }
}
