package unnamed;

/** A continuation: {@code d()} is its context; a failure is resumed as a {@link FailedState}. */
public interface Continuation {
    CoroutineContext d();

    void resumeWith(Object result);
}
