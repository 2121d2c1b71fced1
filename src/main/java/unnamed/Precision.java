package unnamed;

/** coil Precision (renamed library internal). */
public enum Precision {
    EXACT,
    INEXACT
}
