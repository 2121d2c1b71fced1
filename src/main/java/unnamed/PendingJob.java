package unnamed;

/** Unidentified job value kept by SuspendResumerCall (renamed library internal). */
public class PendingJob {
}
