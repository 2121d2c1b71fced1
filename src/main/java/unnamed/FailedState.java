package unnamed;

/** The outcome of a body that threw (CompletedExceptionally). */
public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failure(" + this.cause + ")";
    }
}
