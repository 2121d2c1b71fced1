package unnamed;

/** {@code lazy(mode, initializer)}. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy create(LazyMode mode, ValueSupplier initializer) {
        return new SynchronizedLazy(initializer);
    }
}
