package unnamed;

/** Unidentified function reference kept by RetryingContinuation (renamed library internal). */
public class FunctionRef {
}
