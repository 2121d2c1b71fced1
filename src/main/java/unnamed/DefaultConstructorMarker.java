package unnamed;

/** Marks the synthetic constructor that fills in default arguments. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
