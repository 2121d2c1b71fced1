package unnamed;

/** Crashlytics report frame (renamed library internal). */
public abstract class StackFrame {
}
