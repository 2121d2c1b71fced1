package unnamed;

import java.util.ArrayList;

/** The lifecycle state of an owner (LifecycleRegistry); at DESTROYED its observer scopes are cancelled. */
public class LifecycleStateMachine {
    public final LifecycleProvider owner;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /** The owner's lifecycle scope, once asked for. */
    public LifecycleScope scope;
    private final ArrayList<LifecycleScope> observers = new ArrayList<>();

    public LifecycleStateMachine(LifecycleProvider owner) {
        this.owner = owner;
    }

    public void handleEvent(LifecycleEventKind event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                this.currentState = LifecycleState.CREATED;
                break;
            case ON_START:
            case ON_PAUSE:
                this.currentState = LifecycleState.STARTED;
                break;
            case ON_RESUME:
                this.currentState = LifecycleState.RESUMED;
                break;
            case ON_DESTROY:
                this.currentState = LifecycleState.DESTROYED;
                ArrayList<LifecycleScope> toCancel;
                synchronized (this.observers) {
                    toCancel = new ArrayList<>(this.observers);
                    this.observers.clear();
                }
                for (LifecycleScope s : toCancel) {
                    s.onDestroyed();
                }
                break;
        }
    }

    public void addObserver(LifecycleScope observer) {
        if (this.currentState == LifecycleState.DESTROYED) {
            observer.onDestroyed();
            return;
        }
        synchronized (this.observers) {
            this.observers.add(observer);
        }
    }

    public void removeObserver(LifecycleScope observer) {
        synchronized (this.observers) {
            this.observers.remove(observer);
        }
    }
}
