package unnamed;

/** okio FileMetadata (renamed library internal). */
public class FileMetadata {
    public Object lastModified;
}
