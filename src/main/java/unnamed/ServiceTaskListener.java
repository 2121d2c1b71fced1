/*
 * Completion listener that removes its completion source from the connector's pending tasks. It
 * holds the connector's shared lock while it does so.
 */
package unnamed;

/** Play Core task-completion listener that drops a finished task. */
public class ServiceTaskListener {
    public final ServiceConnector connector;
    public final int kind;
    public final CompletionSource source;

    public ServiceTaskListener(ServiceConnector connector, int kind, CompletionSource source) {
        this.connector = connector;
        this.kind = kind;
        this.source = source;
    }

    public void onComplete() {
        synchronized (connector.lock) {
            connector.pendingTasks.remove(source);
        }
    }
}
