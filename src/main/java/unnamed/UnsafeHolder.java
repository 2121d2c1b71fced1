package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The sun.misc.Unsafe instance. */
public final class UnsafeHolder {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            UNSAFE = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
