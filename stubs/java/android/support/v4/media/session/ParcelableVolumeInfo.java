// Stand-in for the media-compat parcelable ParcelableVolumeInfo (androidx.media AAR, not on Maven's class path).
package android.support.v4.media.session;

public class ParcelableVolumeInfo {
    public int volumeType;
    public int controlType;
    public int maxVolume;
    public int currentVolume;
    public int audioStream;

    public ParcelableVolumeInfo() {
    }
}
