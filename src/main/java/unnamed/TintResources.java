package unnamed;

import android.content.res.Resources;

/** AppCompat TintResources (renamed library internal). */
public class TintResources extends Resources {
    public TintResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
