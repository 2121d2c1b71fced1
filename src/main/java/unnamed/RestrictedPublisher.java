package unnamed;

/** Firebase components RestrictedPublisher (renamed library internal). */
public class RestrictedPublisher implements EventPublisher {
    public RestrictedPublisher() {
    }
}
