package unnamed;

/** Firebase datatransport SQLiteEventStore.Function (renamed library internal). */
public interface StoreFunction {
    Object apply(Object value);
}
