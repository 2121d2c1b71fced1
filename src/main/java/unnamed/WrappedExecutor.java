package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Firebase datatransport SafeLoggingExecutor. */
public class WrappedExecutor implements Executor {
    public final ExecutorService delegate;

    public WrappedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
