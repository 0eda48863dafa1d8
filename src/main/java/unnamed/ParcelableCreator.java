/*
 * Parcelable creators by kind. Kind 1 rebuilds an AccountAccessRequest from the numbered fields that
 * its writeToParcel writes (1 version code, 2 account binder, 3 options, 4 authorized,
 * 5 supportsPartial); a field number it does not know is skipped.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int versionCode = 0;
                IBinder accountBinder = null;
                ConnectionResult accountOptions = null;
                boolean authorized = false;
                boolean supportsPartial = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            accountBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            accountOptions = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case 4:
                            authorized = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            supportsPartial = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountAccessRequest(versionCode, accountBinder, accountOptions, authorized, supportsPartial);
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new AccountAccessRequest[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
