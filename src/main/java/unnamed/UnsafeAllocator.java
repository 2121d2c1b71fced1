package unnamed;

/** Gson UnsafeAllocator: creates an instance through the no-arg constructor. */
public class UnsafeAllocator {
    public Object newInstance(Class c) throws Exception {
        java.lang.reflect.Constructor ctor = c.getDeclaredConstructor();
        ctor.setAccessible(true);
        return ctor.newInstance();
    }
}
