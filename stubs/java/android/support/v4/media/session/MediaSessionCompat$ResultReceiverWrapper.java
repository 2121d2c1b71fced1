// Stand-in for the media-compat parcelable MediaSessionCompat.ResultReceiverWrapper (androidx.media AAR, not on
// Maven's class path). Declared top-level under the name the app imports.
package android.support.v4.media.session;

import android.os.ResultReceiver;

public class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver mResultReceiver;

    public MediaSessionCompat$ResultReceiverWrapper() {
    }
}
