package unnamed;

/** androidx.room.TriggerBasedInvalidationTracker: g starts or stops tracking one table. */
public interface TriggerBasedInvalidationTracker {
    Object g(ReceiverScope connection, int tableId, Continuation continuation);
}
