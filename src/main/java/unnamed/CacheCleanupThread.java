package unnamed;

/** AndroidX RequestExecutor.ProcessPriorityThread (renamed library internal; the name is misleading and stays). */
public class CacheCleanupThread extends Thread {
    public CacheCleanupThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
