package unnamed;

/** Gets a view model from a store, creating it with the factory when absent. */
public final class ViewModelProvider {
    private final ViewModelStore store;
    private final ViewModelProviderFactory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, ViewModelProviderFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object getViewModel(KotlinClass cls, String key) {
        synchronized (this.store) {
            BaseViewModel existing = this.store.get(key);
            if (cls.matches(existing)) {
                return existing;
            }
            BaseViewModel created = this.factory.create(cls, this.extras);
            this.store.put(key, created);
            return created;
        }
    }
}
