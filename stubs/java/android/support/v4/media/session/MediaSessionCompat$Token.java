// Stand-in for the media-compat parcelable MediaSessionCompat.Token (androidx.media AAR, not on Maven's class path).
// Declared top-level under the name the app imports; it keeps the framework token it wraps.
package android.support.v4.media.session;

public class MediaSessionCompat$Token {
    public final Object inner;

    public MediaSessionCompat$Token(Object inner) {
        this.inner = inner;
    }
}
