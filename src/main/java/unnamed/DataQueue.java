package unnamed;

/** DataStore state flow (renamed library internal): the current state. */
public class DataQueue {
    public Object state = new ExecutionState();

    public Object receive() {
        return state;
    }
}
