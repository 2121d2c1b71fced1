package unnamed;

import java.util.Set;

/** Firebase components ComponentContainer (renamed library internal). */
public interface ComponentLookup {
    Object getComponent(Class type);

    Set b(Qualifier qualifier);

    InstanceProvider getProvider(Class type);

    DeferredComponent d(Qualifier qualifier);

    InstanceProvider e(Qualifier qualifier);

    Object f(Qualifier qualifier);
}
