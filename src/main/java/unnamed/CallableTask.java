/*
 * call only runs the wrapped callable, returning its result or passing on its exception. The
 * executor and sink are stored but not used in this class.
 */
package unnamed;

import java.util.concurrent.Callable;

/** firebase-common scheduled Callable wrapper. */
public class CallableTask implements Callable {
    public final DelegatingExecutor executor;
    public final Callable callable;
    public final ResultSink sink;

    public CallableTask(DelegatingExecutor executor, Callable callable, ResultSink sink) {
        this.executor = executor;
        this.callable = callable;
        this.sink = sink;
    }

    @Override
    public Object call() throws Exception {
        return callable.call();
    }
}
