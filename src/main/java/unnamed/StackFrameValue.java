/*
 * Mutable frame record whose fields keep their default values until they are set.
 */
package unnamed;

/** Crashlytics report frame value. */
public class StackFrameValue extends StackFrame {
    public long address;
    public Object symbol;
    public Object file;
    public long offset;
    public int importance;
}
