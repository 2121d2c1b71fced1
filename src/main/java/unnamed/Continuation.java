package unnamed;

/** A continuation: {@code getContext()} is its context; a failure is resumed as a {@link FailedState}. */
public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
