/*
 * Gives every subclass a describeContents of 0, so no file descriptors are flagged.
 */
package unnamed;

import android.os.Parcelable;

/** Play services AbstractSafeParcelable. */
public abstract class BaseParcelable implements Parcelable {
    public BaseParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
