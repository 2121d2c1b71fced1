package unnamed;

/** Called when a job completes or is cancelled; the cause is null on normal completion. */
public interface CompletionCallback {
    void invoke(Throwable cause);
}
