package unnamed;

/** Marker of a job state that has not completed. */
public interface IncompleteState {
}
