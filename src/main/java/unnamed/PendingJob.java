package unnamed;

/** Unidentified job value kept by SuspendResumerCall. */
public class PendingJob {
}
