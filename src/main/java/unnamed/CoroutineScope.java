package unnamed;

/** A scope for launching coroutines. */
public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
