package unnamed;

/** A segment of a waiting queue (Segment). */
public class WaitSegment {
}
