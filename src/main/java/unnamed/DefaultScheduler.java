package unnamed;

import java.util.concurrent.Executor;

/** Firebase datatransport DefaultScheduler (renamed library internal). */
public class DefaultScheduler {
    public final Executor b;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStorage eventStore;
    public final EventStorage guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStorage eventStore, EventStorage guard) {
        this.b = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
