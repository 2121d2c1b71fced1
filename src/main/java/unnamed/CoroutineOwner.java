package unnamed;

/** Owner of the suspend function that SuspendContinuation re-enters (renamed library internal). */
public interface CoroutineOwner {
    Object resume(Object value, Continuation continuation);
}
