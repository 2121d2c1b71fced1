/*
 * Carries request spec, call source and converter fields for subclasses, whose adapt turns a call
 * into a result; parse always throws and names the method.
 */
package unnamed;

import java.lang.reflect.Method;

/** Retrofit ServiceMethod/HttpServiceMethod. */
public abstract class ApiMethod {
    public Object requestSpec;
    public Object callSource;
    public Object resultConverter;

    public static ApiMethod parse(ApiClient client, Class service, Method method) {
        throw new UnsupportedOperationException("service methods are not parsed here: " + method);
    }

    public abstract Object adapt(ApiCall call, Object[] args);
}
