package unnamed;

/** DataStore State. */
public class ExecutionState {
}
