package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A dispatcher backed by an executor (Dispatchers.IO; a fixed-size instance serves as Default). */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher("io", 0);

    private final ExecutorService executor;

    /** threads 0 = a cached pool, else a pool of that size. */
    public IoDispatcher(String name, int threads) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> {
            Thread t = new Thread(r, "coroutine-" + name + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
        this.executor = threads == 0 ? Executors.newCachedThreadPool(factory) : Executors.newFixedThreadPool(threads, factory);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.executor.execute(block);
    }
}
