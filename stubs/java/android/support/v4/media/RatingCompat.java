// Stand-in for the media-compat parcelable RatingCompat (androidx.media AAR, not on Maven's class path).
package android.support.v4.media;

public class RatingCompat {
    public final int ratingStyle;
    public final float ratingValue;

    public RatingCompat(int ratingStyle, float ratingValue) {
        this.ratingStyle = ratingStyle;
        this.ratingValue = ratingValue;
    }
}
