package unnamed;

/** protobuf-lite MessageLite. */
public interface ProtoMessageBase {
}
