/*
 * Pairs raw payload bytes with the JsonFormat that describes how they were encoded.
 */
package unnamed;

/** Firebase datatransport EncodedPayload. */
public class EncodedPayload {
    public final JsonFormat encoding;
    public final byte[] bytes;

    public EncodedPayload(JsonFormat encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
