package unnamed;

/** Unidentified marker item of MultiStepCoroutine label 13 (compile-only). */
public class MarkerItem extends TrackedItem {
}
