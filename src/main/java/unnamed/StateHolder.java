package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A state flow (MutableStateFlow): {@code getValue} reads, {@code compareAndSet} is compare-and-set by equals,
 * {@code setValue} sets. Collectors are called on the main thread with the current value and then on each
 * change, until the scope that collects is cancelled.
 */
public class StateHolder {
    private Object value;
    private final ArrayList<Collector> collectors = new ArrayList<>();

    public StateHolder(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return this.value;
    }

    public boolean compareAndSet(Object expect, Object update) {
        ArrayList<Collector> toNotify;
        synchronized (this) {
            if (!ObjectEquality.areEqual(this.value, expect)) {
                return false;
            }
            Object old = this.value;
            this.value = update;
            if (ObjectEquality.areEqual(old, update)) {
                return true;
            }
            toNotify = new ArrayList<>(this.collectors);
        }
        for (Collector c : toNotify) {
            c.schedule();
        }
        return true;
    }

    public void setValue(Object update) {
        while (true) {
            Object current = getValue();
            if (compareAndSet(current, update)) {
                return;
            }
        }
    }

    /** Calls action with the current value and with every later change, on the main thread, while the scope lives. */
    public void collect(CoroutineScope scope, Function1 action) {
        Collector collector = new Collector(action);
        synchronized (this) {
            this.collectors.add(collector);
        }
        // The collection is a child job of the scope's job: it keeps the collecting coroutine alive
        // and ends when that job is cancelled.
        LaunchedCoroutine collection = new LaunchedCoroutine(scope.getCoroutineContext(), true);
        collection.invokeOnCompletion(true, true, cause -> {
            collector.active = false;
            synchronized (StateHolder.this) {
                StateHolder.this.collectors.remove(collector);
            }
        });
        collector.schedule();
    }

    private final class Collector implements Runnable {
        final Function1 action;
        volatile boolean active = true;
        private boolean pending;
        private boolean delivered;
        private Object last;

        Collector(Function1 action) {
            this.action = action;
        }

        void schedule() {
            synchronized (this) {
                if (this.pending) {
                    return;
                }
                this.pending = true;
            }
            new Handler(Looper.getMainLooper()).post(this);
        }

        @Override
        public void run() {
            synchronized (this) {
                this.pending = false;
            }
            if (!this.active) {
                return;
            }
            Object current = getValue();
            if (this.delivered && ObjectEquality.areEqual(current, this.last)) {
                return;
            }
            this.delivered = true;
            this.last = current;
            this.action.invoke(current);
        }
    }
}
