package unnamed;

/** The saved-state provider of a SavedStateHandle; nothing reads it here. */
public final class SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
