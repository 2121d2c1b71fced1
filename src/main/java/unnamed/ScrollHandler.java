/*
 * Contract for a fling target: it gives a scroll factor, starts a fling at a velocity, and aborts
 * it.
 */
package unnamed;

/** AndroidX DifferentialMotionFlingTarget. */
public interface ScrollHandler {
    float getScrollFactor();

    boolean flingScroll(float velocity);

    void abortFling();
}
