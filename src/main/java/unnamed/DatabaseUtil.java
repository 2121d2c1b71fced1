package unnamed;

/** DBUtil.performBlocking: runs a block on the database from the calling thread. */
public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    public static <R> R performBlocking(BaseRoomDatabase db, boolean isReadOnly, boolean inTransaction,
            Function1<DbConnection, R> block) {
        return db.internalPerform(isReadOnly, inTransaction, block);
    }
}
