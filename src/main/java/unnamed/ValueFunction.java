package unnamed;

/** Unidentified resource function of a library internal. */
public interface ValueFunction {
    Object closeResource(Object resource);

    Object createDefault(CreationInput input);
}
