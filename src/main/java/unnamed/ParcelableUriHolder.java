/*
 * Static helper with no instances that loads a drawable resource through the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** AppCompatResources.getDrawable. */
public final class ParcelableUriHolder {
    private ParcelableUriHolder() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Delegates to Context.getDrawable with the given resource id.
        return context.getDrawable(resId);
    }
}
