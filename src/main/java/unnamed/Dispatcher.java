package unnamed;

/** DataStore DataStoreImpl: its state queue and write actor. */
public class Dispatcher {
    public DataQueue queue = new DataQueue();
    public WriteActor executor = new WriteActor();
}
