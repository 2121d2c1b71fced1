package unnamed;

/** Unidentified value type of a library internal (compile-only). */
public class PrimaryItem {
}
