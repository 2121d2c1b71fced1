/*
 * Subclasses supply the INSERT SQL and bind one entity's values. insert prepares the statement,
 * binds it, steps it and closes it.
 */
package unnamed;

/** Room's EntityInsertAdapter: binds an entity to its INSERT statement and runs it. */
public abstract class EntityInsertionAdapter<T> {
    public EntityInsertionAdapter() {
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public abstract String createQuery();

    public final void insert(DbConnection connection, T entity) {
        // A null entity is skipped before any statement is prepared.
        if (entity == null) {
            return;
        }
        SupportSQLiteStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            // The statement is closed in finally, even when bind or step throws.
            statement.close();
        }
    }

    public final void insert(DbConnection connection, Iterable<? extends T> entities) {
        if (entities == null) {
            return;
        }
        // One statement serves the whole batch. It is reset after each step so it can be bound
        // again. Null elements are skipped.
        SupportSQLiteStatement statement = connection.prepare(createQuery());
        try {
            for (T entity : entities) {
                if (entity != null) {
                    bind(statement, entity);
                    statement.step();
                    statement.reset();
                }
            }
        } finally {
            statement.close();
        }
    }
}
