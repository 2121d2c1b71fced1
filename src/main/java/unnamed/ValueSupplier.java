package unnamed;

/** A function without arguments (kotlin Function0), called through {@code invoke()}. */
public interface ValueSupplier {
    Object invoke();
}
