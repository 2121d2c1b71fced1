package unnamed;

/** Firebase UserAgentPublisher marker. */
public interface Subscriber {
}
