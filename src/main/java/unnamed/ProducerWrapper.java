package unnamed;

/** A fragment view-model producer that defers to another; kind 12 returns the inner producer's value. */
public final class ProducerWrapper extends BaseAction implements ValueSupplier {
    public final int kind;
    public final ValueSupplier inner;

    public ProducerWrapper(int kind, ValueSupplier inner) {
        super(0);
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public Object invoke() {
        return this.inner.invoke();
    }
}
