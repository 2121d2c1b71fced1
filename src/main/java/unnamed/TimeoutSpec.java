package unnamed;

/** okio Timeout, as fields. */
public class TimeoutSpec {
    public long timeoutNanos;
    public boolean hasDeadline;

    public TimeoutSpec() {
    }
}
