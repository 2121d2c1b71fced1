/*
 * Parcelable holder of a version code, an Account, a session id and a signed-in account.
 * writeToParcel writes each field under a numbered id between a header start and finish, and the
 * reading side is an AccountCreator.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResult extends BaseParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR;
    public final int versionCode;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    static {
        // Unmarshalling goes through AccountCreator built with selector 6, so its reads must match
        // field ids 1 to 4 written below.
        CREATOR = new AccountCreator(6);
    }

    public SignInResult(int versionCode, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written under its field id; int fields carry a fixed size of 4 bytes
        int headerPosition = ParcelHeaderWriter.beginHeader(parcel, 20293);
        ParcelHeaderWriter.writeFixedHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // The account objects are written as nested parcelables under ids 2 and 4, with the
        // caller's flags passed through.
        ParcelHeaderWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelHeaderWriter.writeFixedHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        ParcelHeaderWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        // finishHeader takes the position beginHeader returned and must run after the last field
        // is written.
        ParcelHeaderWriter.finishHeader(parcel, headerPosition);
    }
}
