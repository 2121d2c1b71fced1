package unnamed;

/** Unidentified sentinel item of MultiStepCoroutine label 13 (compile-only). */
public class SentinelItem extends TrackedItem {
}
