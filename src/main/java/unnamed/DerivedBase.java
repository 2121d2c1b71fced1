package unnamed;

/** Unidentified library base class with a copy constructor. */
public class DerivedBase {
    public DerivedBase() {
    }

    public DerivedBase(DerivedBase source) {
    }
}
