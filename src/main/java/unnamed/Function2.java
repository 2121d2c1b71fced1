package unnamed;

/** A function of two arguments (kotlin Function2); {@code g} is its invoke. */
public interface Function2 {
    Object g(Object p1, Object p2);
}
