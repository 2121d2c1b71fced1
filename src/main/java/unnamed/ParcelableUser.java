/*
 * Parcelable pair of ints, with a static factory that matches the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Library parcelable read by ParcelCreatorSwitch (Material calendar month; compile-only). */
public class ParcelableUser implements Parcelable {
    public final int first;
    public final int second;

    public ParcelableUser(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Same as calling the constructor with these two arguments.
     */
    public static ParcelableUser of(int first, int second) {
        return new ParcelableUser(first, second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order matters: first, then second. A reader must take two ints in this same order.
        dest.writeInt(first);
        dest.writeInt(second);
    }
}
