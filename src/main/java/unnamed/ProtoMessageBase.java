package unnamed;

/** protobuf-lite MessageLite (renamed library internal). */
public interface ProtoMessageBase {
}
