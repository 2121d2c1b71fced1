/*
 * Holds a concurrent map from reflected service methods to cached objects, shared across threads.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** Retrofit: the service-method cache. */
public class ApiClient {
    public final ConcurrentMap<Method, Object> methodCache = new ConcurrentHashMap<>();
}
