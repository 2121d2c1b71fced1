/*
 * Returns the Java Class held inside a KotlinClass.
 */
package unnamed;

/** JvmClassMapping.javaClass. */
public final class ClassMapping {
    private ClassMapping() {
    }

    public static Class toJavaClass(KotlinClass cls) {
        return cls.jClass;
    }
}
