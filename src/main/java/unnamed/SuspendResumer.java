package unnamed;

/** Owner of an unidentified suspend function that SuspendResumerCall re-enters. */
public interface SuspendResumer {
    Object call(boolean flag, Continuation continuation);
}
