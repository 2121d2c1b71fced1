/*
 * Exposes a content item's description, clip and link URIs, and parcelable form, and requests
 * permission for it.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** AndroidX InputContentInfoCompat impl. */
public interface ContentInfoHolder {
    void requestPermission();

    Object getParcelable();

    ClipDescription getDescription();

    Uri getClipUri();

    Uri getLinkUri();
}
