/*
 * Tracks a process-wide lifecycle through one shared INSTANCE and its registry. Each activity
 * resume increments resumedCount. When the count goes from 0 to 1 for the first time, the registry
 * receives ON_RESUME; on later such transitions, a pending delayed pause posted on handler is
 * cancelled instead.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycle implements LifecycleProvider {

    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean isFirstResume = true;
    public boolean isFirstStart = true;
    public final LifecycleStateMachine registry = new LifecycleStateMachine(this);
    public final DelayedRunnable delayedPauseRunnable = new DelayedRunnable(13, this);
    public final TypedHolder initRunnable = new TypedHolder(25, this);

    @Override
    public final LifecycleStateMachine getLifecycle() {
        return registry;
    }

    public final void activityResumed() {
        // Only the step from 0 to 1 acts; a resume while another activity is already resumed just
        // raises the count.
        int resumed = resumedCount = resumedCount + 1;
        if (resumed == 1) {
            if (isFirstResume) {
                registry.handleEvent(LifecycleEventKind.ON_RESUME);
                isFirstResume = false;
            } else {
                // handler must be assigned before any resume after the first, because this line
                // dereferences it.
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }
}
