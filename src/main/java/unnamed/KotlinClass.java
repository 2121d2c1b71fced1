package unnamed;

/** A class reference (KClass) wrapping a Java class. */
public final class KotlinClass {
    public final Class jClass;

    public KotlinClass(Class jClass) {
        this.jClass = jClass;
    }

    /** The qualified name; null for local and anonymous classes. */
    public String getQualifiedName() {
        return this.jClass.getCanonicalName();
    }

    /** The simple name. */
    public String getName() {
        return this.jClass.getSimpleName();
    }

    public boolean matches(Object value) {
        return this.jClass.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KotlinClass && ((KotlinClass) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
