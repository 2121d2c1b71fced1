package unnamed;

import java.util.Collections;
import java.util.List;

/** listOf(x) and runBlocking. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** Runs the block on the calling thread, in a fresh job with the given context, and returns its result. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        LaunchedCoroutine coroutine = new LaunchedCoroutine(context, true);
        Object result = block.invoke(coroutine, coroutine);
        coroutine.resumeWith(Unit.INSTANCE);
        return result;
    }
}
