package unnamed;

/** coil Scale. */
public enum Scale {
    FILL,
    FIT
}
