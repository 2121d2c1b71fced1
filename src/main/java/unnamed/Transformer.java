package unnamed;

/** Firebase datatransport Transformer. */
public interface Transformer {
    Object apply(Object value);
}
