package unnamed;

/** Firebase datatransport Priority (renamed library internal). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
