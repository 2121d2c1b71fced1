package unnamed;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/** The Rx scheduler of the main looper. */
public final class MainSchedulers {
    private static final Scheduler MAIN = Schedulers.from(MainThreadExecutor.INSTANCE);

    private MainSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN;
    }
}
