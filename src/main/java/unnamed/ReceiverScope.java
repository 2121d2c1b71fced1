package unnamed;

/** androidx.room.PooledConnection: a connection handed to a transaction block. */
public interface ReceiverScope {
}
