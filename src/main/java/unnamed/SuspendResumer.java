package unnamed;

/** Owner of an unidentified suspend function that SuspendResumerCall re-enters (renamed library internal). */
public interface SuspendResumer {
    Object call(boolean flag, Continuation continuation);
}
