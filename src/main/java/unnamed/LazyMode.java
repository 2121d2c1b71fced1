package unnamed;

/** How a lazy value is guarded (LazyThreadSafetyMode). */
public enum LazyMode {
    NONE
}
