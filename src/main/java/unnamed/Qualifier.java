/*
 * Dependency key wrapping a class: two qualifiers are equal exactly when their classes are equal,
 * and each hashes and prints as its class.
 */
package unnamed;

/** Firebase components Qualified: a type used as a dependency key. */
public final class Qualifier {
    public final Class type;

    public Qualifier(Class type) {
        this.type = type;
    }

    public static Qualifier unqualified(Class type) {
        return new Qualifier(type);
    }

    @Override
    public boolean equals(Object other) {
        // Anything that is not a Qualifier, including null, compares unequal.
        return other instanceof Qualifier && ((Qualifier) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
