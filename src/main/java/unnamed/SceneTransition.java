/*
 * Keeps an ordered list of transition listeners. Removing one drops its first equal entry, and an
 * absent listener is ignored.
 */
package unnamed;

import java.util.ArrayList;

/** AndroidX Transition: its listeners. */
public class SceneTransition {
    public final ArrayList<SceneTransitionListener> listeners = new ArrayList<>();

    public void removeListener(SceneTransitionListener listener) {
        listeners.remove(listener);
    }
}
