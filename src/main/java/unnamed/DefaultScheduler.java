/*
 * Holds an executor, a backend registry, a work scheduler and two event-storage references, all
 * fixed at construction. eventStore and guard share a type, so swapping them in a constructor call
 * still compiles; the argument order must be kept.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Firebase datatransport DefaultScheduler. */
public class DefaultScheduler {
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final WorkScheduler workScheduler;
    public final EventStorage eventStore;
    public final EventStorage guard;

    public DefaultScheduler(Executor executor, BackendRegistry backendRegistry, WorkScheduler workScheduler, EventStorage eventStore, EventStorage guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
