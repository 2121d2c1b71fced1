/*
 * Starts each builder on a new mutable copy made by the default instance's newMutableInstance.
 */
package unnamed;

/** protobuf-lite GeneratedMessageLite.Builder. */
public abstract class ProtoBuilder {
    public ProtoGeneratedMessage instance;

    public ProtoBuilder(ProtoGeneratedMessage defaultInstance) {
        this.instance = defaultInstance.newMutableInstance();
    }
}
