package unnamed;

/** A function of one argument (kotlin Function1). */
public interface Function1<P, R> {
    R invoke(P p);
}
