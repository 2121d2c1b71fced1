// Stand-in for the media-compat parcelable MediaBrowserCompat.MediaItem (androidx.media AAR, not on Maven's class
// path). Declared top-level under the name the app imports; it reads nothing from the parcel.
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel parcel) {
    }
}
