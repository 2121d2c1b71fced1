package unnamed;

import android.content.res.Resources;

/** AppCompat TintResources. */
public class TintResources extends Resources {
    public TintResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
