package unnamed;

/** Firebase datatransport SQLiteEventStore.Function. */
public interface StoreFunction {
    Object apply(Object value);
}
