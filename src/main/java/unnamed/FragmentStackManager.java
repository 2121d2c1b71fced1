/*
 * execute applies each committed record in a posted message; a back-stack record is then pushed
 * and listeners are told. popOne reverses the newest record. moveHostTo drives every added
 * fragment to the host's state through moveTo. saveState and onHostCreate write the attached
 * fragments as bundles and rebuild them.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The fragments of one activity (FragmentManager). Transactions and pops run on the main thread
 * after the current message, so the host's views exist. Each fragment follows the host's state.
 */
public final class FragmentStackManager {
    /**
     * saveState writes the fragment list under this key and onHostCreate reads it back, so both
     * must use the same key.
     */
    private static final String STATE_KEY = "unnamed:fragments";

    /** Committed records that were added to the back stack. */
    public final ArrayList backStack = new ArrayList();
    /** A committed back-stack record not yet executed, else null. */
    public Object pendingEntry;
    /** OnBackStackChangedListener instances. */
    public final ArrayList listeners = new ArrayList();
    public final ActivityBase host;
    /**
     * Fragments currently attached, in attach order; saveState writes them in this order and
     * onHostCreate re-adds them in the same order.
     */
    private final ArrayList<BaseFragment> added = new ArrayList<>();
    /**
     * Last state the host reached; newly attached fragments are brought to it, and DESTROYED stops
     * queued records and actions from running.
     */
    private LifecycleState hostState = LifecycleState.INITIALIZED;
    /** The saved view states of re-created fragments, given back when their views are made. */
    private final HashMap<BaseFragment, SparseArray<Parcelable>> savedViews = new HashMap<>();

    public FragmentStackManager(ActivityBase host) {
        this.host = host;
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * pendingEntry is set at commit, so a listener can see the record as pending before it runs.
     * The return is the stack size at commit time for a back-stack record, e.g. 2 with two records
     * already pushed; otherwise -1.
     */
    int enqueueRecord(FragmentTransactionRecord record) {
        if (record.addToBackStack) {
            this.pendingEntry = record;
        }
        // Running later on the main thread means the host's views exist when fragments are
        // attached.
        post(() -> execute(record));
        return record.addToBackStack ? this.backStack.size() : -1;
    }

    public void popBackStack() {
        // Queued, not immediate; a pop that runs after the host is destroyed is dropped in
        // enqueueAction.
        enqueueAction(new PopBackStackAction(this, -1, 0), false);
    }

    public void enqueueAction(PopBackStackAction action, boolean allowStateLoss) {
        // The destroyed check happens when the message runs, not when the action is queued.
        post(() -> {
            if (this.hostState != LifecycleState.DESTROYED) {
                action.run();
            }
        });
    }

    /** Pops the last record at once (back press). */
    void popBackStackNow() {
        // Unlike popBackStack, this runs at once on the calling thread, then notifies listeners.
        popOne();
        notifyListeners();
    }

    void popOne() {
        // Popping an empty stack does nothing.
        if (this.backStack.isEmpty()) {
            return;
        }
        FragmentTransactionRecord record = (FragmentTransactionRecord) this.backStack.remove(this.backStack.size() - 1);
        // Ops are undone newest first, and each fragment they added is destroyed, since a popped
        // record cannot come back.
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            removeFragment(record.ops.get(i).fragment, true);
        }
        // Fragments this record replaced return to their old containers with their old tags.
        for (BaseFragment f : record.removed) {
            attachFragment(f, f.containerId, f.tag);
        }
    }

    void notifyListeners() {
        // Iterates over a copy, so a listener may add or remove listeners without a
        // ConcurrentModificationException.
        for (Object l : new ArrayList(this.listeners)) {
            ((OnBackStackChangedListener) l).onBackStackChanged();
        }
    }

    private void execute(FragmentTransactionRecord record) {
        // Clears pendingEntry only if it is still this record, since a later commit may have
        // replaced it.
        if (this.pendingEntry == record) {
            this.pendingEntry = null;
        }
        // A record that runs after the host is destroyed is dropped, with pendingEntry already
        // cleared.
        if (this.hostState == LifecycleState.DESTROYED) {
            return;
        }
        for (FragmentTransactionRecord.Op op : record.ops) {
            if (op.cmd == FragmentTransactionRecord.OP_REPLACE) {
                // Replace removes every attached fragment in the same container, iterating a copy
                // because removeFragment changes added. On the back stack they stay alive in
                // record.removed for a later pop; otherwise they are destroyed.
                for (BaseFragment old : new ArrayList<>(this.added)) {
                    if (old.containerId == op.containerId) {
                        removeFragment(old, !record.addToBackStack);
                        if (record.addToBackStack) {
                            record.removed.add(old);
                        }
                    }
                }
            }
            // Every op, add or replace, ends by attaching its fragment.
            attachFragment(op.fragment, op.containerId, op.tag);
        }
        if (record.addToBackStack) {
            this.backStack.add(record);
            notifyListeners();
        }
    }

    private void attachFragment(BaseFragment f, int containerId, String tag) {
        // Host, container and tag are set first so the fragment's callbacks below can use them.
        f.host = this.host;
        f.containerId = containerId;
        f.tag = tag;
        this.added.add(f);
        // Only a fresh fragment gets onCreate; one returning from the back stack is still CREATED
        // and skips it.
        if (f.getLifecycle().currentState == LifecycleState.INITIALIZED) {
            f.onCreate(null);
            f.getLifecycle().handleEvent(LifecycleEventKind.ON_CREATE);
        }
        // Container id 0 means no container: the view is made but added to no parent.
        ViewGroup container = containerId != 0 ? (ViewGroup) this.host.findViewById(containerId) : null;
        View view = f.onCreateView(this.host.getLayoutInflater(), container);
        f.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            f.onViewCreated(view);
            // Saved view state is used once: it is taken out of the map and restored after
            // onViewCreated, so it overrides what onViewCreated set.
            SparseArray<Parcelable> viewState = this.savedViews.remove(f);
            if (viewState != null) {
                view.restoreHierarchyState(viewState);
            }
        }
        // Finally brings the fragment up to the host's current state, e.g. to RESUMED when the
        // host is resumed.
        moveTo(f, this.hostState);
    }

    /** Takes the fragment out of its container; destroy ends it, else it can come back from the back stack. */
    private void removeFragment(BaseFragment f, boolean destroy) {
        // Stepping down to CREATED first runs pause and stop, in that order, before the view is
        // detached.
        moveTo(f, LifecycleState.CREATED);
        if (f.view != null && f.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        f.view = null;
        this.added.remove(f);
        if (destroy) {
            moveTo(f, LifecycleState.DESTROYED);
            // host is cleared only on destroy; a fragment kept for the back stack keeps its host
            // for re-attachment.
            f.host = null;
        }
    }

    /**
     * Walks one step at a time, each check seeing the state the previous step left. From CREATED
     * to RESUMED this runs onStart then onResume; from RESUMED to DESTROYED it runs pause, stop,
     * then destroy.
     */
    private void moveTo(BaseFragment f, LifecycleState target) {
        LifecycleStateMachine lc = f.getLifecycle();
        // INITIALIZED is never a target; such a call does nothing.
        if (target == LifecycleState.INITIALIZED) {
            return;
        }
        if (lc.currentState == LifecycleState.CREATED && target.compareTo(LifecycleState.STARTED) >= 0) {
            f.onStart();
            lc.handleEvent(LifecycleEventKind.ON_START);
        }
        if (lc.currentState == LifecycleState.STARTED && target == LifecycleState.RESUMED) {
            f.onResume();
            lc.handleEvent(LifecycleEventKind.ON_RESUME);
        }
        if (lc.currentState == LifecycleState.RESUMED && target.compareTo(LifecycleState.RESUMED) < 0) {
            // Going down, the lifecycle event is sent before the fragment's callback; going up,
            // the callback runs first.
            lc.handleEvent(LifecycleEventKind.ON_PAUSE);
            f.onPause();
        }
        if (lc.currentState == LifecycleState.STARTED && target.compareTo(LifecycleState.STARTED) < 0) {
            lc.handleEvent(LifecycleEventKind.ON_STOP);
            f.onStop();
        }
        if (lc.currentState == LifecycleState.CREATED && target == LifecycleState.DESTROYED) {
            lc.handleEvent(LifecycleEventKind.ON_DESTROY);
            f.onDestroy();
            // Destroy also clears the fragment's store.
            f.getStore().clear();
        }
    }

    void moveHostTo(LifecycleState state) {
        // hostState is updated first, so fragments attached later follow the new state.
        this.hostState = state;
        if (state == LifecycleState.DESTROYED) {
            // On destroy, attached fragments are removed and destroyed, and so are fragments held
            // only by back-stack records, which will never be re-attached.
            for (BaseFragment f : new ArrayList<>(this.added)) {
                removeFragment(f, true);
            }
            for (Object r : this.backStack) {
                for (BaseFragment f : ((FragmentTransactionRecord) r).removed) {
                    moveTo(f, LifecycleState.DESTROYED);
                }
            }
            return;
        }
        // Iterates a copy, so a callback that changes added does not break the loop.
        for (BaseFragment f : new ArrayList<>(this.added)) {
            moveTo(f, state);
        }
    }

    /** Re-creates the fragments saved before the activity was re-created, with their views' state. */
    void onHostCreate(Bundle savedInstanceState) {
        // The host counts as CREATED from here on, even without saved state.
        this.hostState = LifecycleState.CREATED;
        if (savedInstanceState == null) {
            return;
        }
        ArrayList<Bundle> saved = savedInstanceState.getParcelableArrayList(STATE_KEY);
        if (saved == null || saved.isEmpty()) {
            return;
        }
        // All saved fragments go into one ADD record and are committed, so they attach in a later
        // main-thread message, not during onHostCreate.
        FragmentTransactionRecord record = new FragmentTransactionRecord(this);
        for (Bundle b : saved) {
            try {
                // Needs a no-argument constructor reachable by reflection; any reflective failure
                // becomes a RuntimeException naming the class.
                BaseFragment f = (BaseFragment) Class.forName(b.getString("class")).getDeclaredConstructor().newInstance();
                f.setArguments(b.getBundle("arguments"));
                // Stored before the commit so attachFragment finds it when the view is made; a
                // bundle without views stores null, and nothing is restored.
                this.savedViews.put(f, b.getSparseParcelableArray("views"));
                record.addOperation(b.getInt("container"), f, b.getString("tag"), FragmentTransactionRecord.OP_ADD);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to instantiate fragment " + b.getString("class"), e);
            }
        }
        record.commit();
    }

    void saveState(Bundle outState) {
        ArrayList<Bundle> saved = new ArrayList<>();
        // Only attached fragments are saved; fragments held in back-stack records, and the back
        // stack itself, are not.
        for (BaseFragment f : this.added) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putInt("container", f.containerId);
            b.putString("tag", f.tag);
            b.putBundle("arguments", f.arguments);
            // View state is saved only when the fragment has a view; otherwise the views key is
            // absent.
            if (f.view != null) {
                SparseArray<Parcelable> viewState = new SparseArray<>();
                f.view.saveHierarchyState(viewState);
                b.putSparseParcelableArray("views", viewState);
            }
            saved.add(b);
        }
        outState.putParcelableArrayList(STATE_KEY, saved);
    }
}
