package unnamed;

/** Unidentified intermediate result kept by SuspendContinuation (renamed library internal). */
public class CoroutineResult {
}
