package unnamed;

/** Firebase datatransport SynchronizationGuard.CriticalSection. */
public interface GuardedTask {
    Object run();
}
