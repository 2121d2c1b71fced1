package unnamed;

/** Crashlytics report frame. */
public abstract class StackFrame {
}
