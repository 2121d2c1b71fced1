package unnamed;

/** libphonenumber metadata loader support. */
public class MetadataSupport {
    public MetadataSupport() {
    }
}
