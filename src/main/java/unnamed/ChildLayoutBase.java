package unnamed;

/** AndroidX NestedScrollingParent2 marker (renamed library internal). */
public interface ChildLayoutBase {
}
