package unnamed;

/** Runs coroutine bodies on some thread; found in a context under {@code SwitchableHelper.ONE}. */
public abstract class CoroutineDispatcher extends BaseContextElement {
    public CoroutineDispatcher() {
        super(SwitchableHelper.ONE);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }
}
