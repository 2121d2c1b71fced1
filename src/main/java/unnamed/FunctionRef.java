package unnamed;

/** Unidentified function reference kept by RetryingContinuation. */
public class FunctionRef {
}
