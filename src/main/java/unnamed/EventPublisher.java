package unnamed;

/** Firebase events Publisher. */
public interface EventPublisher {
}
