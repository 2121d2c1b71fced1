/*
 * Parcelable creator for SignInResult. It can allocate arrays, but it cannot read a SignInResult
 * from a Parcel: createFromParcel always throws UnsupportedOperationException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Play services merged SafeParcel creator. */
public class AccountCreator implements Parcelable.Creator<SignInResult> {
    public final int kind;

    public AccountCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SignInResult createFromParcel(Parcel source) {
        throw new UnsupportedOperationException("SafeParcel reading is not available");
    }

    @Override
    public SignInResult[] newArray(int size) {
        return new SignInResult[size];
    }
}
