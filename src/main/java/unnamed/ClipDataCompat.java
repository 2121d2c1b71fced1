/*
 * Keeps the content URI, description and link URI exactly as given and returns them from the
 * getters. With no platform object behind it, requestPermission does nothing and getParcelable
 * returns null.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** AndroidX InputContentInfoCompat base impl. */
public class ClipDataCompat implements ContentInfoHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    /**
     * Stored at construction and not read by any method here.
     */
    public final int kind;

    public ClipDataCompat(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }

    @Override
    public void requestPermission() {
    }

    @Override
    public Object getParcelable() {
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return description;
    }

    @Override
    public Uri getClipUri() {
        return contentUri;
    }

    @Override
    public Uri getLinkUri() {
        return linkUri;
    }
}
