// Stand-in for the media-compat parcelable MediaSessionCompat.QueueItem (androidx.media AAR, not on Maven's class
// path). Declared top-level under the name the app imports; it reads nothing from the parcel.
package android.support.v4.media.session;

import android.os.Parcel;

public class MediaSessionCompat$QueueItem {
    public MediaSessionCompat$QueueItem(Parcel parcel) {
    }
}
