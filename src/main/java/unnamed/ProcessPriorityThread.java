/*
 * Thread subclass that passes only the task and the name to Thread.
 */
package unnamed;

/** AndroidX RequestExecutor.ProcessPriorityThread. */
public class ProcessPriorityThread extends Thread {
    public ProcessPriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
