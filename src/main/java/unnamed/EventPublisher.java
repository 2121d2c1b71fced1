package unnamed;

/** Firebase events Publisher (renamed library internal). */
public interface EventPublisher {
}
