/*
 * Holds a context, persistence key, consumer set, user-agent provider and background executor. The
 * constructor only stores each argument, so the consumer set is the caller's own instance.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

/** firebase-common DefaultHeartBeatController. */
public class EventStoreClient {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Object userAgentProvider;
    public final Executor backgroundExecutor;

    public EventStoreClient(Context context, String persistenceKey, Set consumers, Object userAgentProvider, Executor backgroundExecutor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
        this.backgroundExecutor = backgroundExecutor;
    }
}
