/*
 * Timeout record whose enter/exit state is guarded by one class-wide ReentrantLock, and which sits
 * in a shared RecordHeap while pending. recycle moves an idle record from state 0 to state 1 and
 * passes it to RecordScheduler. tryRelease resets the state to 0, removes the record from the heap
 * if it was still pending, and reports whether it had reached state 2.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledRecord extends TimeoutSpec {

    public int state;
    public static PooledRecord head;
    public static final RecordHeap pool;
    public static final ReentrantLock lock;
    public static final Condition condition;
    public static final long idleTimeoutMillis = 60000;
    /**
     * The same 60000 ms idle timeout, expressed in nanoseconds.
     */
    public static final long idleTimeoutNanos = 60000000000L;

    public long lastUsedNanos;
    public int poolIndex = -1;

    static {
        RecordHeap heap = new RecordHeap();
        // The heap starts with room for 8 records.
        heap.items = new PooledRecord[8];
        pool = heap;
        ReentrantLock reentrantLock = new ReentrantLock();
        lock = reentrantLock;
        Condition newCondition = reentrantLock.newCondition();
        condition = newCondition;
    }

    public final boolean tryRelease() {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            int i = this.state;
            this.state = 0;
            // State 1 means the record is still scheduled, so it is pulled from the heap and false
            // is returned. State 2 returns true, and state 0 returns false.
            if (i != 1) {
                return i == 2;
            }
            pool.remove(this);
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }

    public void onReleased() {
    }

    public final void recycle() {
        // A record with no timeout and no deadline is never scheduled, so its state stays 0.
        if (this.timeoutNanos == 0 && !this.hasDeadline) {
            return;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            // Calling recycle again before tryRelease throws, because the state is then 1 or 2.
            if (this.state != 0) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            RecordScheduler.schedule(this);
        } finally {
            reentrantLock.unlock();
        }
    }
}
