package unnamed;

/** protobuf-lite Writer. */
public interface ProtoWriter {
}
