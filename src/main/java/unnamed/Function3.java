package unnamed;

/** A function of three arguments (kotlin Function3). */
public interface Function3 {
    Object invoke(Object p1, Object p2, Object p3);
}
