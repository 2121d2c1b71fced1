package unnamed;

/** Unidentified mapping function of a library internal. */
public interface ValueMapper {
    Object forwardValue(Object value);
}
