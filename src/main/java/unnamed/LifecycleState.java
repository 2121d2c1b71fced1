package unnamed;

/** Lifecycle.State, in the order used by compareTo. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
