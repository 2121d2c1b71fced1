/*
 * Creates threads through the platform's default thread factory and wraps each task in a
 * PriorityRunnable that receives this factory and the value 3. Each thread is named after the
 * factory's name plus a running counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final AtomicLong threadCount = new AtomicLong();

    public final String name;

    public final int priority;

    public final StrictMode.ThreadPolicy policy;

    public NamedThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.name = str;
        this.priority = i;
        this.policy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = DEFAULT_FACTORY.newThread(new PriorityRunnable(this, 3, runnable));
        Locale locale = Locale.ROOT;
        String str = this.name;
        // getAndIncrement gives each thread a distinct number, even under concurrent calls,
        // starting at 0: a factory named "db" yields "db Thread #0", then "db Thread #1".
        long andIncrement = this.threadCount.getAndIncrement();
        StringBuilder sb = new StringBuilder(str);
        sb.append(" Thread #");
        sb.append(andIncrement);
        newThread.setName(sb.toString());
        return newThread;
    }
}
