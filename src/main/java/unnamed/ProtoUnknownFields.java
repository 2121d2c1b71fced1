/*
 * Keeps count entries as parallel tag and value arrays; EMPTY is the shared immutable starting
 * set, and create returns mutable ones.
 */
package unnamed;

/** protobuf-lite UnknownFieldSetLite. */
public class ProtoUnknownFields {
    public static final ProtoUnknownFields EMPTY = new ProtoUnknownFields(false);

    public boolean mutable;
    /**
     * -1 means the size has not been computed.
     */
    public int cachedSize = -1;
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];

    public ProtoUnknownFields(boolean mutable) {
        this.mutable = mutable;
    }

    public static ProtoUnknownFields create() {
        return new ProtoUnknownFields(true);
    }
}
