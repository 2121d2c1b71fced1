package unnamed;

/** A function of two arguments (kotlin Function2). */
public interface Function2 {
    Object invoke(Object p1, Object p2);
}
