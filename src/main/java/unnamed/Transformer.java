package unnamed;

/** Firebase datatransport Transformer (renamed library internal). */
public interface Transformer {
    Object apply(Object value);
}
