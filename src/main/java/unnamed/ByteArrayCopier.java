/*
 * Returns size bytes of the array, starting at offset.
 */
package unnamed;

/** protobuf-lite ByteString.ByteArrayCopier. */
public interface ByteArrayCopier {
    byte[] copyBytes(byte[] bytes, int offset, int size);
}
