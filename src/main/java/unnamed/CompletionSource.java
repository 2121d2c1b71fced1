/*
 * Each instance gets a fresh task; the error starts as null.
 */
package unnamed;

/** Play Core TaskCompletionSource. */
public class CompletionSource {
    public CompletionTask task = new CompletionTask();
    public Exception error;
}
