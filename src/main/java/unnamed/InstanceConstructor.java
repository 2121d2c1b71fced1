package unnamed;

/** Gson ObjectConstructor (renamed library internal). */
public interface InstanceConstructor {
    Object createInstance();
}
