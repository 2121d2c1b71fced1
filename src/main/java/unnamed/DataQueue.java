package unnamed;

/** DataStore state flow: the current state. */
public class DataQueue {
    public Object state = new ExecutionState();

    public Object receive() {
        return state;
    }
}
