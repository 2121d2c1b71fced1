/*
 * Schedule callback that keeps only an int kind and adds no behaviour.
 */
package unnamed;

/** No-op TransportScheduleCallback. */
public class ErrorHandler implements ScheduleCallback {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }
}
