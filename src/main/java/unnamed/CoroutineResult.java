package unnamed;

/** Unidentified intermediate result kept by SuspendContinuation. */
public class CoroutineResult {
}
