/*
 * enumNumber returns its argument unchanged; sizedLength adds the varint size of length to length2
 * and tagSize.
 */
package unnamed;

/** Number helpers of protobuf-lite. */
public class NumberHelpers {
    public static int enumNumber(int value) {
        return value;
    }

    public static int sizedLength(int length, int length2, int tagSize) {
        return ProtoOutput.varintSize(length) + length2 + tagSize;
    }
}
