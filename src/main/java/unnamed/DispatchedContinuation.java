package unnamed;

/** A continuation bound to a dispatcher; only its reusable-state field is read here. */
public class DispatchedContinuation {
    public static final Object REUSABLE_CLAIMED = new Object();
    public static final long REUSABLE_CONTINUATION_OFFSET;

    public volatile Object reusableContinuation;

    static {
        try {
            REUSABLE_CONTINUATION_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(
                    DispatchedContinuation.class.getDeclaredField("reusableContinuation"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
