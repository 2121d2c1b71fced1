/*
 * When a scene transition finishes, removes it from the list that the shared map keeps for the
 * parent's scene root, then unregisters itself from that transition.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class GroupDetacher extends SceneTransitionListener {
    public final SceneRootListener parent;
    public final java.util.Map groupMap;

    public GroupDetacher(SceneRootListener parent, java.util.Map groupMap) {
        this.parent = parent;
        this.groupMap = groupMap;
    }

    @Override
    public final void onTransitionEnd(SceneTransition child) {
        ViewGroup viewGroup = parent.sceneRoot;
        ((ArrayList)groupMap.get(viewGroup)).remove(child);
        child.removeListener(this);
    }
}
