package unnamed;

/** libphonenumber MultiFileModeFileNameProvider. */
public class MetadataResource {
    public final int kind;
    public final String prefix;

    public MetadataResource(int kind, String prefix) {
        this.kind = kind;
        this.prefix = prefix;
    }
}
