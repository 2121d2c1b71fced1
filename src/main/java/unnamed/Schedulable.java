/*
 * Declares one operation that schedules work for a result sink and returns its future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Firebase DelegatingScheduledFuture.Resolver. */
public interface Schedulable {
    ScheduledFuture<?> schedule(ResultSink sink);
}
