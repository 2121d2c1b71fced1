package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** libphonenumber MapBackedMetadataContainer. */
public class MetadataContainer {
    public final Object keyProvider;
    public final ConcurrentHashMap map = new ConcurrentHashMap();

    public MetadataContainer(Object keyProvider) {
        this.keyProvider = keyProvider;
    }
}
