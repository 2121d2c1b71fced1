package unnamed;

/** DataStore DataStoreImpl (renamed library internal): its state queue and write actor. */
public class Dispatcher {
    public DataQueue queue = new DataQueue();
    public WriteActor executor = new WriteActor();
}
