/*
 * Per-type operations on messages, typed as Object or base types so that one schema can serve any
 * message class; mergeFromBytes reads the bytes between start and end.
 */
package unnamed;

/** protobuf-lite Schema. */
public interface ProtoSchema {
    void makeImmutable(Object message);

    boolean fieldsEqual(ProtoGeneratedMessage first, ProtoGeneratedMessage second);

    void mergeFrom(Object target, Object source);

    void mergeFromBytes(Object target, byte[] bytes, int start, int end, ProtoParseState state);

    ProtoGeneratedMessage newMessage();

    boolean isInitialized(Object message);

    int hashOf(ProtoGeneratedMessage message);

    int serializedSizeOf(ProtoMessageBase message);

    void writeTo(Object message, ProtoWriter writer);
}
