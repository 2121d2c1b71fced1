package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A mutex (MutexImpl): {@code owner} is the holder, {@code b} unlocks. */
public class LockImpl {
    public static final AtomicReferenceFieldUpdater OWNER = AtomicReferenceFieldUpdater.newUpdater(LockImpl.class, Object.class, "owner");
    public volatile Object owner;

    public void b(Object owner) {
        OWNER.set(this, null);
    }
}
