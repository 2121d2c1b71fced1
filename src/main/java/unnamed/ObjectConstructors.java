/*
 * Holds one shared UnsafeAllocator created when the class loads.
 */
package unnamed;

/** Gson ConstructorConstructor statics. */
public class ObjectConstructors {
    public static UnsafeAllocator unsafeAllocator = new UnsafeAllocator();
}
