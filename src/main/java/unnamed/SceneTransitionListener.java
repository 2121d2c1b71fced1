package unnamed;

/** AndroidX Transition TransitionListenerAdapter (renamed library internal). */
public abstract class SceneTransitionListener {
    public SceneTransitionListener() {
    }

    public void onTransitionEnd(SceneTransition transition) {
    }
}
