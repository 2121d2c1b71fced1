package unnamed;

public final class ResumableCall extends ScopedTask {

    public final TriggerBasedInvalidationTracker engine;
    public int count;
    public int index;
    public String name;
    public String[] args;
    public Object result;
    public int resultLabel;
    public ReceiverScope owner;

    public ResumableCall(TriggerBasedInvalidationTracker engine, ScopedTask quietContinuation) {
        super(quietContinuation);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultLabel, then re-enters engine.updateTableTracking with this same object, whose
        // fields hold the saved call state.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.engine.updateTableTracking(null, 0, this);
    }
}
