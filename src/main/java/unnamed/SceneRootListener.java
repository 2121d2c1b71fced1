package unnamed;

import android.view.ViewGroup;

/** AndroidX TransitionManager.MultiListener (renamed library internal). */
public class SceneRootListener {
    public ViewGroup sceneRoot;
}
