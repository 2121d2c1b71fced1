/*
 * Resolves components by class or by qualifier, as a direct instance, a provider, a deferred
 * handle or a set.
 */
package unnamed;

import java.util.Set;

/** Firebase components ComponentContainer. */
public interface ComponentLookup {
    Object getComponent(Class type);

    Set setOf(Qualifier qualifier);

    InstanceProvider getProvider(Class type);

    DeferredComponent getDeferred(Qualifier qualifier);

    InstanceProvider getProvider(Qualifier qualifier);

    Object get(Qualifier qualifier);
}
