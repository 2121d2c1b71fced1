package unnamed;

/** A cancellable continuation (CancellableContinuation). */
public interface Resumable extends Continuation {
    void completeResume(Object token);

    void resume(Object value, Function3 onCancellation);

    ResumeToken tryResume(Object value, Function3 onCancellation);
}
