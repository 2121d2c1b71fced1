package unnamed;

/** Firebase datatransport SynchronizationGuard.CriticalSection (renamed library internal). */
public interface GuardedTask {
    Object run();
}
