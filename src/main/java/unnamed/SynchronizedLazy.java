package unnamed;

/** A lazy value whose initializer runs once, under a lock. */
public final class SynchronizedLazy implements Lazy {
    private static final Object UNSET = new Object();
    private ValueSupplier initializer;
    private volatile Object value = UNSET;

    public SynchronizedLazy(ValueSupplier initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = this.value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                this.initializer = null;
            }
            return this.value;
        }
    }
}
