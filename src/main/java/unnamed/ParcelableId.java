/*
 * Parcelable wrapping one long id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Library parcelable read by ParcelCreatorSwitch (compile-only). */
public class ParcelableId implements Parcelable {
    public final long id;

    public ParcelableId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Zero tells the platform that no file descriptors are inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written as a single long.
        dest.writeLong(id);
    }
}
