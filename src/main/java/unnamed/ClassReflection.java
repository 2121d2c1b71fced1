/*
 * Keeps one KotlinClass per Java class for the life of the process.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Reflection.getOrCreateKotlinClass: one KotlinClass per Java class. */
public final class ClassReflection {
    private static final ConcurrentHashMap<Class, KotlinClass> CACHE = new ConcurrentHashMap<>();

    private ClassReflection() {
    }

    public static KotlinClass kotlinClass(Class cls) {
        // computeIfAbsent creates the wrapper at most once per class, so repeated calls return the
        // same instance.
        return CACHE.computeIfAbsent(cls, KotlinClass::new);
    }
}
