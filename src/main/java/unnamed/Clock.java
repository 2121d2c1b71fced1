package unnamed;

/** Firebase HeartBeatConsumer marker. */
public interface Clock {
}
