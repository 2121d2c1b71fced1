package unnamed;

/** A pending pop of the back stack; id -1 with flags 1 pops every record. */
public final class PopBackStackAction {
    public final FragmentStackManager manager;
    public final int id;
    public final int flags;

    public PopBackStackAction(FragmentStackManager manager, int id, int flags) {
        this.manager = manager;
        this.id = id;
        this.flags = flags;
    }

    void run() {
        if (this.id < 0 && (this.flags & 1) != 0) {
            while (!this.manager.backStack.isEmpty()) {
                this.manager.popOne();
            }
        } else {
            this.manager.popOne();
        }
        this.manager.notifyListeners();
    }
}
