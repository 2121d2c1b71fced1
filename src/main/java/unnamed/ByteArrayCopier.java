package unnamed;

/** protobuf-lite ByteString.ByteArrayCopier (renamed library internal). */
public interface ByteArrayCopier {
    byte[] copyBytes(byte[] bytes, int offset, int size);
}
