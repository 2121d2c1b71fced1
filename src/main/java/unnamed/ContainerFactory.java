package unnamed;

/**
 * Creates an object from the given holder.
 */
public interface ContainerFactory {

    /**
     * The holder's fields mean different things per constructor, so the instance passed must match
     * what the implementation reads.
     */
    Object create(ComponentHolder holder);
}
