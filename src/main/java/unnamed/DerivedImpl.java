package unnamed;

public final class DerivedImpl extends iu1 {

    /**
     * Both constructors only delegate to iu1; nothing is added.
     */
    public DerivedImpl() {
    }

    public DerivedImpl(iu1 source) {
        super(source);
    }
}
