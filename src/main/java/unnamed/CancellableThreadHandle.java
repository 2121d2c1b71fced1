package unnamed;

/** Interrupts the thread that created it when the job it is registered on is cancelled (runInterruptible). */
public final class CancellableThreadHandle implements CompletionCallback {
    public static final long STATE_OFFSET;
    public DisposableRef disposer;
    public volatile int state;
    private final Thread target = Thread.currentThread();

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CancellableThreadHandle.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void failInvalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    public void dispose() {
        synchronized (this) {
            this.state = 1;
        }
        if (this.disposer != null) {
            this.disposer.dispose();
        }
        // An interrupt that arrived for the cancellation must not leak to the thread's later work.
        Thread.interrupted();
    }

    @Override
    public void invoke(Throwable cause) {
        synchronized (this) {
            if (this.state == 0) {
                this.target.interrupt();
            }
        }
    }
}
