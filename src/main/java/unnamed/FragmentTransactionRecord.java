package unnamed;

import java.util.ArrayList;

/** A fragment transaction (BackStackRecord): operations run together when committed. */
public final class FragmentTransactionRecord {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;

    public final FragmentStackManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    /** Fragments a replace removed, given back when the record is popped. */
    final ArrayList<BaseFragment> removed = new ArrayList<>();
    boolean addToBackStack;
    String name;

    public FragmentTransactionRecord(FragmentStackManager manager) {
        this.manager = manager;
    }

    /** op 1 adds the fragment to the container. */
    public FragmentTransactionRecord addOperation(int containerId, BaseFragment fragment, String tag, int op) {
        this.ops.add(new Op(op, containerId, fragment, tag));
        return this;
    }

    public FragmentTransactionRecord replace(int containerId, BaseFragment fragment, String tag) {
        return addOperation(containerId, fragment, tag, OP_REPLACE);
    }

    public FragmentTransactionRecord addToBackStack(String name) {
        this.addToBackStack = true;
        this.name = name;
        return this;
    }

    /** Runs the record on the main thread after the current message; returns its back-stack index, else -1. */
    public int commit() {
        return this.manager.enqueueRecord(this);
    }

    static final class Op {
        final int cmd;
        final int containerId;
        final BaseFragment fragment;
        final String tag;

        Op(int cmd, int containerId, BaseFragment fragment, String tag) {
            this.cmd = cmd;
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }
}
