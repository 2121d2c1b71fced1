/*
 * Supplies two shared dispatchers. The default one is sized from the processor count, with a floor
 * of two. The main one posts to the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Dispatchers.Default and Dispatchers.Main. */
public final class DispatcherHolder {
    /**
     * On a single-core device availableProcessors is 1, so Math.max passes 2; on eight cores it
     * passes 8.
     */
    public static final CoroutineDispatcher DEFAULT = new IoDispatcher("default", Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final CoroutineDispatcher main = new MainDispatcher();

    private DispatcherHolder() {
    }

    /** Posts to the main Looper; runs at once when already on the main thread. */
    static final class MainDispatcher extends CoroutineDispatcher {
        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            // Dispatch is skipped when the caller already runs on the main Looper; a thread with
            // no Looper gets null, which differs, so dispatch is needed.
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Each block is queued on the main Looper behind messages already pending there.
            new Handler(Looper.getMainLooper()).post(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.Main";
        }
    }
}
