package unnamed;

import java.util.WeakHashMap;

/** AndroidX ViewCompat static state (renamed library internal). */
public class ViewCompatState {
    public static WeakHashMap insetsAnimationCallbacks = new WeakHashMap();
}
