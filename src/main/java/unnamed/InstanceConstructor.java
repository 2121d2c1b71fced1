/*
 * Produces an object through createInstance, which takes no arguments.
 */
package unnamed;

/** Gson ObjectConstructor. */
public interface InstanceConstructor {
    Object createInstance();
}
