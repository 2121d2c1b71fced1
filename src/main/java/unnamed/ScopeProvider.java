package unnamed;

/** {@code CoroutineScope(context)}: a scope with its own job. */
public final class ScopeProvider {
    private ScopeProvider() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return new LaunchedCoroutine(context, true);
    }
}
