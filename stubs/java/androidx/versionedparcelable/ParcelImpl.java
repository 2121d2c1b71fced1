// Stand-in for AndroidX VersionedParcelable's ParcelImpl (androidx.versionedparcelable AAR, not on
// Maven's class path): a parcelable that carries no versioned object.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public ParcelImpl(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
