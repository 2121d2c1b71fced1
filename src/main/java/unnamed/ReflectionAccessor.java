package unnamed;

/** Gson ReflectionAccessor (renamed library internal). */
public class ReflectionAccessor {
}
