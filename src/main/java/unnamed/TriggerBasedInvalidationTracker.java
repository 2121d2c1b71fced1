package unnamed;

/** androidx.room.TriggerBasedInvalidationTracker: updateTableTracking starts or stops tracking one table. */
public interface TriggerBasedInvalidationTracker {
    Object updateTableTracking(ReceiverScope connection, int tableId, Continuation continuation);
}
