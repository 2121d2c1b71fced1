package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Firebase DelegatingScheduledFuture.Resolver (renamed library internal). */
public interface Schedulable {
    ScheduledFuture<?> schedule(ResultSink sink);
}
