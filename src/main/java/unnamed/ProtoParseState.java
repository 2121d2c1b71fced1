package unnamed;

/** protobuf-lite ArrayDecoders.Registers (renamed library internal). */
public class ProtoParseState {
}
