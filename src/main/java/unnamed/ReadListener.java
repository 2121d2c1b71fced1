/*
 * Callback handed an InstanceProvider once a component becomes available.
 */
package unnamed;

/** Firebase Deferred.DeferredHandler. */
public interface ReadListener {
    void onComponentAvailable(InstanceProvider provider);
}
