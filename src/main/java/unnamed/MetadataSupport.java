package unnamed;

/** libphonenumber metadata loader support (renamed library internal). */
public class MetadataSupport {
    public MetadataSupport() {
    }
}
