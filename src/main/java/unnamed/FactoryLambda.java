/*
 * Supplies a view-model factory each time it is invoked.
 */
package unnamed;

/** The view-model factory of a lazily found owner fragment, else the fragment's own (kind 5). */
public final class FactoryLambda extends BaseAction implements ValueSupplier {
    public final BaseFragment fragment;
    public final Lazy owner;
    public final int kind;

    public FactoryLambda(BaseFragment fragment, Lazy owner, int kind) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Getting owner's value may create it. If it is a BaseFragment with a non-null default
        // factory, that factory wins. Otherwise, including when owner is not a fragment, this
        // fragment's own factory is returned.
        Object value = this.owner.getValue();
        if (value instanceof BaseFragment) {
            ViewModelProviderFactory factory = ((BaseFragment) value).getDefaultFactory();
            if (factory != null) {
                return factory;
            }
        }
        return this.fragment.getDefaultFactory();
    }
}
