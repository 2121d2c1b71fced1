package unnamed;

/** DataStore State (renamed library internal). */
public class ExecutionState {
}
