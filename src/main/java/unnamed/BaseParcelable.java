package unnamed;

import android.os.Parcelable;

/** Play services AbstractSafeParcelable (renamed library internal). */
public abstract class BaseParcelable implements Parcelable {
    public BaseParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
