package unnamed;

/** A function without arguments (kotlin Function0); {@code a()} is its invoke. */
public interface ValueSupplier {
    Object a();
}
