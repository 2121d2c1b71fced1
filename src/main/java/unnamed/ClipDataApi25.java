/*
 * Backs the content-info interface with the platform InputContentInfo, so each getter and
 * requestPermission goes straight to that object.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** AndroidX InputContentInfoCompat API 25 impl. */
public class ClipDataApi25 implements ContentInfoHolder {
    public final InputContentInfo info;

    public ClipDataApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo is only present from API level 25, so this class must not be built on
        // older devices.
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public void requestPermission() {
        // Asks the platform to grant temporary read access to the content URI.
        info.requestPermission();
    }

    @Override
    public Object getParcelable() {
        // Returns the platform object itself, so it can be passed to the input method framework.
        return info;
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getClipUri() {
        return info.getContentUri();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
