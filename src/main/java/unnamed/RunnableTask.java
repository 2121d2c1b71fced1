/*
 * Wraps a runnable with an executor, a result sink and a kind number. Running it only runs the
 * wrapped runnable, on the calling thread.
 */
package unnamed;

/** firebase-common scheduled Runnable wrapper. */
public class RunnableTask implements Runnable {
    public final DelegatingExecutor executor;
    public final Runnable runnable;
    public final ResultSink sink;
    public final int kind;

    public RunnableTask(DelegatingExecutor executor, Runnable runnable, ResultSink sink, int kind) {
        this.executor = executor;
        this.runnable = runnable;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
