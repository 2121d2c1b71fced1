/*
 * Abstract ContextWrapper subclass. Its protected constructor passes a null base context, and
 * checkResources reads a given context's resources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseContextWrapper extends ContextWrapper {
    public static final Object NO_VALUE = null;

    protected BaseContextWrapper() {
        super((Context) null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof TintResources)) {
            context.getResources();
            int ignored = VectorEnabledTintResources.MAX_SDK_WHERE_REQUIRED;
        }
    }
}
