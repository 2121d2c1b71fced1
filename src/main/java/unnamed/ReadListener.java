package unnamed;

/** Firebase Deferred.DeferredHandler (renamed library internal). */
public interface ReadListener {
    void onComponentAvailable(InstanceProvider provider);
}
