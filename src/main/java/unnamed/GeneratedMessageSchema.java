/*
 * Schema for messages whose only stored content is their unknown-field set. Equality, hashing and
 * serialized size all come from ProtoUnknownFields, and merging defers to
 * ProtoSchemaUtils.mergeExtraFields. The size routine counts each unknown entry as a group item
 * made of a type id and a length-delimited payload, then caches the total in cachedSize.
 * newMessage makes instances from the held prototype message.
 */
package unnamed;

public final class GeneratedMessageSchema implements ProtoSchema {
    public final ProtoMessageBase message;

    public GeneratedMessageSchema(ExtensionSupport extensionSupport, ProtoMessageBase message) {
        this.message = message;
    }

    @Override
    public final void makeImmutable(Object obj) {
        ProtoUnknownFields unknownFields = ((ProtoGeneratedMessage) obj).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final boolean fieldsEqual(ProtoGeneratedMessage first, ProtoGeneratedMessage second) {
        return first.unknownFields.equals(second.unknownFields);
    }

    @Override
    public final void mergeFrom(Object obj, Object obj2) {
        ProtoSchemaUtils.mergeExtraFields(obj, obj2);
    }

    @Override
    public final void mergeFromBytes(Object obj, byte[] bytes, int start, int end, ProtoParseState state) {
        ProtoGeneratedMessage target = (ProtoGeneratedMessage) obj;
        // The shared EMPTY set must not be mutated, so a target still pointing at it first gets
        // its own freshly created set.
        if (target.unknownFields == ProtoUnknownFields.EMPTY) {
            target.unknownFields = ProtoUnknownFields.create();
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final ProtoGeneratedMessage newMessage() {
        ProtoMessageBase current = this.message;
        // A prototype that is already a generated message yields a new mutable instance directly,
        // without going through a builder.
        if (current instanceof ProtoGeneratedMessage) {
            return ((ProtoGeneratedMessage) current).newMutableInstance();
        }
        ProtoBuilder builder = (ProtoBuilder) ((ProtoGeneratedMessage) current).dynamicMethod(5);
        boolean mutable = builder.instance.isMutable();
        ProtoGeneratedMessage instance = builder.instance;
        // The builder's instance is returned frozen: an already immutable one is returned as is,
        // and a mutable one after markImmutable.
        if (!mutable) {
            return instance;
        }
        instance.markImmutable();
        return builder.instance;
    }

    @Override
    public final boolean isInitialized(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int hashOf(ProtoGeneratedMessage target) {
        return target.unknownFields.hashCode();
    }

    @Override
    public final int serializedSizeOf(ProtoMessageBase messageBase) {
        ProtoUnknownFields unknownFields = ((ProtoGeneratedMessage) messageBase).unknownFields;
        // A cachedSize of -1 means the size has not been computed yet. Any other value is returned
        // as is, without walking the entries again.
        int cached = unknownFields.cachedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        // Each entry is written as a group item holding a type id and a length-delimited payload
        for (int index = 0; index < unknownFields.count; index++) {
            // The low 3 bits of a tag hold the wire type, so shifting them off leaves the field
            // number: tag 26 gives field 3.
            int fieldNumber = unknownFields.tags[index] >>> 3;
            ProtoBytes payload = (ProtoBytes) unknownFields.values[index];
            // Tag values 8, 16 and 24 each fit in one varint byte, so each of these tag sizes is
            // 1.
            int itemTagSize = ProtoOutput.varintSize(8);
            int typeIdTagSize = ProtoOutput.varintSize(16);
            // The type id is the field number encoded as a varint plus its tag. For example, field
            // 300 needs 2 bytes, which gives a typeIdSize of 3.
            int typeIdSize = ProtoOutput.varintSize(fieldNumber) + typeIdTagSize;
            int payloadTagSize = ProtoOutput.varintSize(24);
            int length = payload.length();
            // itemTagSize is counted twice, once for the item's opening tag and once for its
            // closing tag.
            total += itemTagSize + itemTagSize + typeIdSize + NumberHelpers.sizedLength(length, length, payloadTagSize);
        }
        // Caching the total means later calls skip the loop until cachedSize is reset to -1.
        unknownFields.cachedSize = total;
        return total;
    }

    @Override
    public final void writeTo(Object obj, ProtoWriter writer) {
        obj.getClass();
        throw new ClassCastException();
    }
}
