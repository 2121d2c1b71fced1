package unnamed;

/** Owner of the suspend function that RetryingContinuation re-enters. */
public interface OuterScope {
    Object resume(Object first, Object second, Continuation continuation);
}
