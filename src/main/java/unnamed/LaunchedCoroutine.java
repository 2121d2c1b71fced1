package unnamed;

/** A launched coroutine (StandaloneCoroutine); also the plain job of the scopes. */
public class LaunchedCoroutine extends BaseCoroutine {
    public LaunchedCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    /** An uncaught failure is rethrown on the thread that ran the body. */
    @Override
    protected void handleFailure(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }
}
