package unnamed;

/** DataStore Message.Update. */
public class Task {
    public final BlockCall transform;
    public final DeferredResult ack;
    public final ExecutionState lastState;
    public final Object callerContext;

    public Task(BlockCall transform, DeferredResult ack, ExecutionState lastState, Object callerContext) {
        this.transform = transform;
        this.ack = ack;
        this.lastState = lastState;
        this.callerContext = callerContext;
    }
}
