package unnamed;

/** Firebase UserAgentPublisher marker (renamed library internal). */
public interface Subscriber {
}
