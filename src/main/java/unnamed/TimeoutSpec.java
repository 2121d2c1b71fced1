package unnamed;

/** okio Timeout (renamed library internal), as fields. */
public class TimeoutSpec {
    public long timeoutNanos;
    public boolean hasDeadline;

    public TimeoutSpec() {
    }
}
