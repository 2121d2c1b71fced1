package unnamed;

/** okio FileMetadata. */
public class FileMetadata {
    public Object lastModified;
}
