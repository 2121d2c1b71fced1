package unnamed;

/** Lifecycle.Event. */
public enum LifecycleEventKind {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
