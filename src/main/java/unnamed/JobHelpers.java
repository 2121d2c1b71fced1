/*
 * Finds a context's job and adds completion handlers to jobs.
 */
package unnamed;

/** The job of a context and completion handlers on it. */
public final class JobHelpers {
    private JobHelpers() {
    }

    public static JobElement requireJob(CoroutineContext context) {
        JobElement job = (JobElement) context.get(SwitchableHelper.THREE);
        // A missing job throws IllegalStateException naming the context instead of returning null.
        if (job == null) {
            throw new IllegalStateException("Current context doesn't contain Job in it: " + context);
        }
        return job;
    }

    public static DisposableRef invokeOnCompletion(JobElement job, boolean onCancelling, CompletionCallback handler) {
        // Always passes invokeImmediately as true; only onCancelling is left to the caller.
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
