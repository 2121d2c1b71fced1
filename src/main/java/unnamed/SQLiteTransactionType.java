/*
 * The three modes in which a SQLite transaction can begin.
 */
package unnamed;

/** Transactor.SQLiteTransactionType. */
public enum SQLiteTransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
