/*
 * Base message type whose subclasses answer dynamicMethod codes, through which builders and
 * mutable copies are made. Each class's default instance sits in a shared concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** protobuf-lite GeneratedMessageLite. */
public abstract class ProtoGeneratedMessage implements ProtoMessageBase {
    public static final ConcurrentHashMap<Class, ProtoGeneratedMessage> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Starts as the shared EMPTY set; merging replaces this reference instead of writing into the
     * set.
     */
    public ProtoUnknownFields unknownFields = ProtoUnknownFields.EMPTY;
    public boolean mutable = true;

    public ProtoGeneratedMessage() {
    }

    public static void registerDefaultInstance(Class type, ProtoGeneratedMessage instance) {
        // The default is made immutable before it is stored; registering a class again replaces
        // its entry.
        instance.markImmutable();
        defaultInstances.put(type, instance);
    }

    /** dynamicMethod's argument is the MethodToInvoke ordinal + 1 (4 NEW_MUTABLE_INSTANCE, 5 NEW_BUILDER). */
    public abstract Object dynamicMethod(int method);

    public Object createBuilder() {
        return dynamicMethod(5);
    }

    public ProtoGeneratedMessage newMutableInstance() {
        return (ProtoGeneratedMessage) dynamicMethod(4);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }
}
