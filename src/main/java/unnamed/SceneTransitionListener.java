/*
 * Base listener whose end-of-transition callback does nothing until a subclass overrides it.
 */
package unnamed;

/** AndroidX Transition TransitionListenerAdapter. */
public abstract class SceneTransitionListener {
    public SceneTransitionListener() {
    }

    public void onTransitionEnd(SceneTransition transition) {
    }
}
