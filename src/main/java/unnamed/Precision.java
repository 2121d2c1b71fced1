package unnamed;

/** coil Precision. */
public enum Precision {
    EXACT,
    INEXACT
}
