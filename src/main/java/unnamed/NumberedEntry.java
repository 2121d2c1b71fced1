package unnamed;

/** Unidentified entry printed with a number (TaskDispatcher kind 8; compile-only). */
public class NumberedEntry {
    public Object value;
}
