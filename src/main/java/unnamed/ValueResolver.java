/*
 * Declares accepts and resolve, each taking a Continuation as its last argument.
 */
package unnamed;

public interface ValueResolver extends ReceiverScope {

    public abstract Boolean accepts(Continuation continuation);

    public abstract Object resolve(SQLiteTransactionType target, Function2 block, Continuation continuation);
}
