/*
 * Hands each task to a fixed pool of four threads, which the factory below creates as tasks
 * arrive.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The arch IO executor: a fixed pool of four daemon threads. */
public final class ArchExecutor implements Executor {
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, runnable -> {
        // Names count up from arch_disk_io_0, and daemon threads don't keep the JVM alive on exit.
        Thread thread = new Thread(runnable, "arch_disk_io_" + threadCount.getAndIncrement());
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        this.pool.execute(command);
    }
}
