package unnamed;

/** protobuf-lite GeneratedMessageLite.Builder (renamed library internal). */
public abstract class ProtoBuilder {
    public ProtoGeneratedMessage instance;

    public ProtoBuilder(ProtoGeneratedMessage defaultInstance) {
        this.instance = defaultInstance.newMutableInstance();
    }
}
