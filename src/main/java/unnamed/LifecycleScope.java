package unnamed;

/** The coroutine scope of a lifecycle owner, cancelled when it is destroyed. */
public final class LifecycleScope implements CoroutineScope {
    public final LifecycleStateMachine lifecycle;
    private final LaunchedCoroutine job = new LaunchedCoroutine(null, true);
    private final CoroutineContext context = this.job.plus(DispatcherHolder.main);

    public LifecycleScope(LifecycleStateMachine lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    public void onDestroyed() {
        this.job.cancel(null);
    }
}
