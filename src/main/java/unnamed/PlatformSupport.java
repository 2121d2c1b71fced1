/*
 * Reports whether a method is a default interface method, but cannot invoke one.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Retrofit Platform/Reflection: default-method support. */
public class PlatformSupport {
    public boolean isDefaultMethod(Method method) {
        // Delegates to Method.isDefault.
        return method.isDefault();
    }

    public Object invokeDefaultMethod(Method method, Class declaringClass, Object proxy, Object[] args)
            throws IllegalAccessException, InvocationTargetException {
        // This always throws, naming the method, whatever the arguments.
        throw new UnsupportedOperationException("default methods are not supported: " + method);
    }
}
