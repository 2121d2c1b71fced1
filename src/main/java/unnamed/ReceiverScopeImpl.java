package unnamed;

/** Room's RawConnectionAccessor: the raw connection behind a pooled one. */
public interface ReceiverScopeImpl {
    DbConnection snapshot();
}
