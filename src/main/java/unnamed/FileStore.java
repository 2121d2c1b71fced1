package unnamed;

/** okio FileSystem as used by coil (renamed library internal). */
public class FileStore {
    public FileMetadata metadata(Object path) {
        FileMetadata metadata = new FileMetadata();
        metadata.lastModified = new java.io.File(String.valueOf(path)).lastModified();
        return metadata;
    }
}
