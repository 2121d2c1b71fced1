package unnamed;

/** lifecycleScope: one scope per owner, cancelled when the owner is destroyed. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope of(LifecycleProvider owner) {
        LifecycleStateMachine lifecycle = owner.getLifecycle();
        synchronized (lifecycle) {
            if (lifecycle.scope == null) {
                LifecycleScope scope = new LifecycleScope(lifecycle);
                lifecycle.scope = scope;
                if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(scope);
                } else {
                    scope.onDestroyed();
                }
            }
            return lifecycle.scope;
        }
    }
}
