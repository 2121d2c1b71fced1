/*
 * Merges one message's unknown fields into another's.
 */
package unnamed;

/** protobuf-lite SchemaUtil. */
public class ProtoSchemaUtils {
    public static void mergeExtraFields(Object target, Object source) {
        ProtoGeneratedMessage to = (ProtoGeneratedMessage) target;
        ProtoUnknownFields from = ((ProtoGeneratedMessage) source).unknownFields;
        // An empty source returns early, so the target keeps its current set, which may be the
        // shared EMPTY one.
        if (from.count == 0) {
            return;
        }
        // A new set is built rather than extending either one; target entries come first, then the
        // source's, so with 2 and 3 entries the source's land at indices 2 to 4.
        ProtoUnknownFields merged = ProtoUnknownFields.create();
        ProtoUnknownFields mine = to.unknownFields;
        merged.count = mine.count + from.count;
        merged.tags = new int[merged.count];
        merged.values = new Object[merged.count];
        System.arraycopy(mine.tags, 0, merged.tags, 0, mine.count);
        System.arraycopy(mine.values, 0, merged.values, 0, mine.count);
        System.arraycopy(from.tags, 0, merged.tags, mine.count, from.count);
        System.arraycopy(from.values, 0, merged.values, mine.count, from.count);
        to.unknownFields = merged;
    }
}
