/*
 * Runnable that calls the subclass's execute and, when it throws an Exception, stores it in the
 * completion source, or drops it when there is none.
 */
package unnamed;

/** Play Core remote task. */
public abstract class ServiceTask implements Runnable {
    public final CompletionSource source;

    public ServiceTask(CompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            if (source != null) {
                source.error = e;
            }
        }
    }
}
