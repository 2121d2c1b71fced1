/*
 * Wraps a task so that it first applies the factory's thread settings on the thread that runs it.
 */
package unnamed;

import android.os.Process;
import android.os.StrictMode;

/** Firebase CustomThreadFactory wrapper Runnable. */
public class PriorityRunnable implements Runnable {
    public final NamedThreadFactory factory;
    public final int kind;
    public final Runnable runnable;

    public PriorityRunnable(NamedThreadFactory factory, int kind, Runnable runnable) {
        this.factory = factory;
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // The priority and policy are read from the factory when run is called, not at
        // construction, and they apply only to the current thread.
        Process.setThreadPriority(factory.priority);
        // A null policy leaves the thread's StrictMode policy as it was.
        if (factory.policy != null) {
            StrictMode.setThreadPolicy(factory.policy);
        }
        runnable.run();
    }
}
