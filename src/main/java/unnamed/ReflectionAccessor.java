package unnamed;

/** Gson ReflectionAccessor. */
public class ReflectionAccessor {
}
