package unnamed;

/** AndroidX NestedScrollingParent2 marker. */
public interface ChildLayoutBase {
}
