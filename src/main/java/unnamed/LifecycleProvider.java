package unnamed;

/** Something with a lifecycle (LifecycleOwner). */
public interface LifecycleProvider {
    LifecycleStateMachine getLifecycle();
}
