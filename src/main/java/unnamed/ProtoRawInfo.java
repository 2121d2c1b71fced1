/*
 * Holds, unchanged, a message's default instance together with an info string and an object array
 * passed in with it.
 */
package unnamed;

/** protobuf-lite RawMessageInfo. */
public class ProtoRawInfo {
    public final ProtoMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoRawInfo(ProtoMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
