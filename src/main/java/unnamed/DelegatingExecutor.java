package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** firebase-common DelegatingScheduledExecutorService (renamed library internal). */
public class DelegatingExecutor {
    public ScheduledExecutorService executor;

    public DelegatingExecutor() {
    }

    public void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }
}
