/*
 * EventPublisher implementation with no state or methods of its own.
 */
package unnamed;

/** Firebase components RestrictedPublisher. */
public class RestrictedPublisher implements EventPublisher {
    public RestrictedPublisher() {
    }
}
