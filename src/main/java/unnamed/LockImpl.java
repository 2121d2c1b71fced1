package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex (MutexImpl): {@code owner} is the holder, {@code unlock} unlocks. */
public class LockImpl {
    public static final AtomicReferenceFieldUpdater OWNER = AtomicReferenceFieldUpdater.newUpdater(LockImpl.class, Object.class, "owner");
    public volatile Object owner;

    public void unlock(Object owner) {
        OWNER.set(this, null);
    }
}
