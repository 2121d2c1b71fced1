package unnamed;

/** protobuf-lite ArrayDecoders.Registers. */
public class ProtoParseState {
}
