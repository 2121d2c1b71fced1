package unnamed;

/** The store (kind 10) or creation extras (kind 11) of a lazily found owner fragment. */
public final class LazyOwnerLambda extends BaseAction implements ValueSupplier {
    public final Lazy owner;
    public final int kind;

    public LazyOwnerLambda(Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BaseFragment fragment = (BaseFragment) this.owner.getValue();
        if (this.kind == 10) {
            return fragment.getStore();
        }
        return fragment.getCreationExtras();
    }
}
