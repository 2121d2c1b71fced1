/*
 * Invocation handler behind a dynamic proxy of a service interface. Each interface method is
 * parsed into an ApiMethod once, cached in the client's methodCache, and on every call adapted
 * into an ApiCall with that call's arguments. Object methods run on the handler itself, and
 * default methods go to the current platform. Concurrent first calls share a placeholder lock
 * stored in the cache, so one thread parses while the others wait.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyInvocationHandler implements InvocationHandler {
    public final Class serviceInterface;
    public final ApiClient cache;
    public final Object[] emptyArgs = new Object[0];

    public ProxyInvocationHandler(ApiClient cache, Class svcInterface) {
        this.cache = cache;
        this.serviceInterface = svcInterface;
    }

    @Override
    public final Object invoke(final Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        final Class svcIface = this.serviceInterface;
        // equals, hashCode and toString are answered by this handler rather than turned into
        // service calls.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A call with no parameters arrives with null args, so the shared empty array is used
        // instead and later code always gets an array.
        Object[] args2 = args != null ? args : this.emptyArgs;
        PlatformSupport platform = Platforms.current;
        if (platform.isDefaultMethod(method)) {
            return platform.invokeDefaultMethod(method, svcIface, proxy, args2);
        }
        ApiClient client = this.cache;
        while (true) {
            Object cached = client.methodCache.get(method);
            ApiMethod serviceMethod = null;
            if (cached instanceof ApiMethod) {
                serviceMethod = (ApiMethod) cached;
            } else {
                if (cached == null) {
                    // A placeholder lock marks the method as being parsed by this thread
                    Object lock = new Object();
                    // The lock is held before it is published, so any thread that finds it in the
                    // cache blocks until parsing ends.
                    synchronized (lock) {
                        cached = client.methodCache.putIfAbsent(method, lock);
                        if (cached == null) {
                            try {
                                serviceMethod = ApiMethod.parse(client, svcIface, method);
                            } catch (Throwable thr) {
                                // On failure the placeholder is removed, so waiting threads and
                                // later calls retry the parse instead of finding a lock that will
                                // never be replaced.
                                client.methodCache.remove(method);
                                throw thr;
                            }
                            // The placeholder is replaced with the parsed method before the lock
                            // is released, so waiters read the result directly.
                            client.methodCache.put(method, serviceMethod);
                        }
                    }
                }
                if (serviceMethod == null) {
                    // Another thread is parsing: wait on its lock, retry if parsing failed
                    synchronized (cached) {
                        Object current = client.methodCache.get(method);
                        if (current == null) {
                            // Restarting the loop lets this thread try to insert its own
                            // placeholder and become the parser.
                            continue;
                        }
                        serviceMethod = (ApiMethod) current;
                    }
                }
            }
            // A new ApiCall is built for every invocation, while the parsed ApiMethod is shared
            // across calls.
            return serviceMethod.adapt(new ApiCall(serviceMethod.requestSpec, proxy, args2, serviceMethod.callSource, serviceMethod.resultConverter), args2);
        }
    }
}
