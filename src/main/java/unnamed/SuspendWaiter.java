package unnamed;

/** A waiter that can be cancelled inside a segment (Waiter). */
public interface SuspendWaiter {
    void registerCancellation(WaitSegment segment, int index);
}
