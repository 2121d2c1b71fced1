package unnamed;

/** A read-only view of a state flow (asStateFlow). */
public final class EventHolder {
    private final StateHolder state;

    public EventHolder(StateHolder state) {
        this.state = state;
    }

    public Object getValue() {
        return this.state.getValue();
    }

    public void collect(CoroutineScope scope, Function1 action) {
        this.state.collect(scope, action);
    }
}
