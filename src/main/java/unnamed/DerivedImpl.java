package unnamed;

public final class DerivedImpl extends DerivedBase {

    /**
     * Both constructors only delegate to DerivedBase; nothing is added.
     */
    public DerivedImpl() {
    }

    public DerivedImpl(DerivedBase source) {
        super(source);
    }
}
