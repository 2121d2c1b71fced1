/*
 * describe joins the declaring class's full name, "#", its simple name and "()": a.b.Foo yields
 * a.b.Foo#Foo(), whatever the parameters.
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Gson ReflectionHelper. */
public class ReflectionUtils {
    public static ReflectionAccessor accessor = new ReflectionAccessor();

    public static String describe(Constructor constructor) {
        return constructor.getDeclaringClass().getName() + "#" + constructor.getDeclaringClass().getSimpleName() + "()";
    }
}
