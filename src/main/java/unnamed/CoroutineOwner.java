package unnamed;

/** Owner of the suspend function that SuspendContinuation re-enters. */
public interface CoroutineOwner {
    Object resume(Object value, Continuation continuation);
}
