/*
 * Collects a link URI and extras, then build returns the assembled result.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** AndroidX ContentInfoCompat.Builder impl. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
