/*
 * Holds a ScheduledExecutorService in a public field and refuses shutdown by always throwing
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** firebase-common DelegatingScheduledExecutorService. */
public class DelegatingExecutor {
    public ScheduledExecutorService executor;

    public DelegatingExecutor() {
    }

    public void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }
}
