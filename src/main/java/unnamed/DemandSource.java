package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** RxJava OperatorObserveOn.ObserveOnSubscriber (renamed library internal). */
public class DemandSource {
    public final AtomicLong requested = new AtomicLong();

    public void drain() {
    }
}
