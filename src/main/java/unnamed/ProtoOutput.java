/*
 * Counts the bytes of an int's varint form, seven bits per byte: 300 needs 2, and any negative
 * value needs 5.
 */
package unnamed;

/** protobuf-lite CodedOutputStream size helpers. */
public class ProtoOutput {
    public static int varintSize(int value) {
        if ((value & (-1 << 7)) == 0) return 1;
        if ((value & (-1 << 14)) == 0) return 2;
        if ((value & (-1 << 21)) == 0) return 3;
        if ((value & (-1 << 28)) == 0) return 4;
        return 5;
    }
}
