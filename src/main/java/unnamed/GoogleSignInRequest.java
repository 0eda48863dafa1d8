/*
 * Parcelable holder of a version code, an Account, an int kept as sessionId and a
 * GoogleSignInAccount, written as one framed object with numbered fields 1 to 4.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GoogleSignInRequest extends AbstractSafeParcelable {
    /**
     * Whatever builds instances back from a parcel through this CREATOR reads the field numbers
     * that writeToParcel writes.
     */
    public static final Parcelable.Creator<GoogleSignInRequest> CREATOR = new ParcelCreator(0);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int sessionId;
    public final int versionCode;

    public GoogleSignInRequest(int versionCode, Account acct, int idType, GoogleSignInAccount signInAcct) {
        this.versionCode = versionCode;
        this.account = acct;
        this.sessionId = idType;
        this.signInAccount = signInAcct;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position must be given to finishObjectHeader after the last field, so
        // every field write happens between those two calls.
        int iM = SafeParcelWriter.beginObjectHeader(parcel);
        int versionCode = this.versionCode;
        // Each int field is a header with its field number and size 4 followed by the raw int; the
        // two parcelable fields go through writeParcelable with the same flags i.
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        int i2 = this.sessionId;
        SafeParcelWriter.writeInt(parcel, 3, i2);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, iM);
    }
}
