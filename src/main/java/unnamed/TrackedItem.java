package unnamed;

/** Unidentified item type of MultiStepCoroutine label 13 (compile-only). */
public abstract class TrackedItem {
}
