package unnamed;

/** Firebase HeartBeatConsumer marker (renamed library internal). */
public interface Clock {
}
