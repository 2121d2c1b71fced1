package unnamed;

/** protobuf-lite Writer (renamed library internal). */
public interface ProtoWriter {
}
