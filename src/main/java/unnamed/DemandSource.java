/*
 * Keeps a requested count in an AtomicLong; drain does nothing here.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** RxJava OperatorObserveOn.ObserveOnSubscriber. */
public class DemandSource {
    public final AtomicLong requested = new AtomicLong();

    public void drain() {
    }
}
