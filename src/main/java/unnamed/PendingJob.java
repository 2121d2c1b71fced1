package unnamed;

/** Unidentified job value kept by ResumableCall2 (renamed library internal). */
public class PendingJob {
}
