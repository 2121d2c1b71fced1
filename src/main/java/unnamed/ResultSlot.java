package unnamed;

/** Unidentified slot that keeps the last value (TaskDispatcher kind 14; compile-only). */
public class ResultSlot {
    public SlotValue value;
}
