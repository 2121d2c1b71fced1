package unnamed;

/** okio FileSystem as used by coil. */
public class FileStore {
    public FileMetadata metadata(Object path) {
        FileMetadata metadata = new FileMetadata();
        metadata.lastModified = new java.io.File(String.valueOf(path)).lastModified();
        return metadata;
    }
}
