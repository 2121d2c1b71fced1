package unnamed;

/** {@code launch}: runs a coroutine body on the dispatcher of its context. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The mask (2 = start defaulted, 3 = context defaulted too) needs no handling. */
    public static JobElement launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext ctx = scope.getCoroutineContext();
        if (context != null) {
            ctx = ctx.plus(context);
        }
        LaunchedCoroutine coroutine = new LaunchedCoroutine(ctx, true);
        coroutine.start(StartMode.DEFAULT, coroutine, block);
        return coroutine;
    }
}
