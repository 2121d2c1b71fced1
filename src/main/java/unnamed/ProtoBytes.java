/*
 * Wraps the given byte array as is, without copying; length is the array's size.
 */
package unnamed;

/** protobuf-lite ByteString. */
public class ProtoBytes {
    public final byte[] bytes;

    public ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public int length() {
        return bytes.length;
    }
}
