// Stand-in for the media-compat parcelable MediaMetadataCompat (androidx.media AAR, not on Maven's class path). It
// reads nothing from the parcel.
package android.support.v4.media;

import android.os.Parcel;

public class MediaMetadataCompat {
    public MediaMetadataCompat(Parcel parcel) {
    }
}
