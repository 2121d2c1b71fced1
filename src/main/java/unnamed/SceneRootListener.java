/*
 * Holds one mutable reference to the view group that hosts a scene.
 */
package unnamed;

import android.view.ViewGroup;

/** AndroidX TransitionManager.MultiListener. */
public class SceneRootListener {
    public ViewGroup sceneRoot;
}
