package unnamed;

/** AndroidX DifferentialMotionFlingTarget (renamed library internal). */
public interface ScrollHandler {
    float getScrollFactor();

    boolean flingScroll(float velocity);

    void abortFling();
}
