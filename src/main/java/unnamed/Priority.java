package unnamed;

/** Firebase datatransport Priority. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
