/*
 * Holds a lower and an upper set of inset values plus an int kind, all fixed at construction.
 */
package unnamed;

/** AndroidX WindowInsetsAnimationCompat.BoundsCompat. */
public class AnimationBounds {
    public final InsetValues lower;
    public final int kind;
    public final InsetValues upper;

    public AnimationBounds(InsetValues lower, int kind, InsetValues upper) {
        this.lower = lower;
        this.kind = kind;
        this.upper = upper;
    }
}
