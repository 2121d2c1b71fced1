// Stand-in for the media-compat parcelable PlaybackStateCompat (androidx.media AAR, not on Maven's class path). It
// reads nothing from the parcel.
package android.support.v4.media.session;

import android.os.Parcel;

public class PlaybackStateCompat {
    public PlaybackStateCompat(Parcel parcel) {
    }
}
