package unnamed;

/** Play Core TaskCompletionSource (renamed library internal). */
public class CompletionSource {
    public CompletionTask task = new CompletionTask();
    public Exception error;
}
