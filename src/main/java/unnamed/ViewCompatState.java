package unnamed;

import java.util.WeakHashMap;

/** AndroidX ViewCompat static state. */
public class ViewCompatState {
    public static WeakHashMap insetsAnimationCallbacks = new WeakHashMap();
}
