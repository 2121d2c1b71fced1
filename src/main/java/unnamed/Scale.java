package unnamed;

/** coil Scale (renamed library internal). */
public enum Scale {
    FILL,
    FIT
}
