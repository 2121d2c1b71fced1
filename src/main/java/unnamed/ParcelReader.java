/*
 * Reads length-prefixed fields from a Parcel. readObjectHeader returns where the object ends, each
 * field reader consumes a size int first, and finishObject jumps to that end even if some fields
 * were left unread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/** Play services SafeParcelReader. */
public class ParcelReader {
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = parcel.readInt();
        // After both ints, a position of 8 with a size of 20 gives an end of 28.
        return parcel.dataPosition() + size;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int size = parcel.readInt();
        // A zero size means an absent bundle, so nothing more is read.
        if (size == 0) {
            return null;
        }
        return parcel.readBundle();
    }

    public static void finishObject(Parcel parcel, int end) {
        parcel.setDataPosition(end);
    }
}
