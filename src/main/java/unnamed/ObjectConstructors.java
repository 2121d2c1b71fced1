package unnamed;

/** Gson ConstructorConstructor statics (renamed library internal). */
public class ObjectConstructors {
    public static UnsafeAllocator unsafeAllocator = new UnsafeAllocator();
}
