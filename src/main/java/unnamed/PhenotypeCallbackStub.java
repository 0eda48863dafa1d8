/*
 * Receives transactions for one of three remote callback interfaces and turns their parcels into
 * calls on a local callback. The constructor sets the interface descriptor and a kind: 0 for
 * storage info, 1 for phenotype results and 2 for flag updates. onTransact switches on that kind
 * and reads a Status and any result in the order the sender wrote them. It ends the read with
 * ParcelReader.finishRead and then hands the values to ViewFinder.deliver or to the listener.
 * Handled codes return true and unknown codes return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class PhenotypeCallbackStub extends RemoteStub {
    /**
     * Set only by the constructors, this value picks the onTransact branch and the type that
     * callback is cast to there.
     */
    public final int kind;
    /**
     * This holds a PhenotypeCallback for kinds 0 and 1 and a FlagUpdateListener for kind 2.
     */
    public final Object callback;

    public PhenotypeCallbackStub(Owner owner, PhenotypeCallback callback2) {
        // The descriptor names the storage-info callback interface that this instance answers.
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.callback = callback2;
    }

    public PhenotypeCallbackStub(PhenotypeCallback callback2) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.callback = callback2;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        byte[] createByteArray;
        switch (this.kind) {
            case 0:
                // Storage-info callbacks accept only code 2.
                if (i != 2) {
                    return false;
                }
                // The Status is read before the byte array, matching the order in which they were
                // written.
                Status status = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                createByteArray = parcel.createByteArray();
                ParcelReader.finishRead(parcel);
                PhenotypeCallback phenotypeCallback = (PhenotypeCallback) this.callback;
                // When this status check returns true the bytes are parsed into StorageInfo;
                // otherwise null is delivered with the status.
                if (status.a()) {
                    StorageInfo storageInfo;
                    try {
                        ExtensionLookup extensionLookup = ExtensionLookup.shared;
                        int i2 = ProtoRuntime.flags;
                        storageInfo = StorageInfo.parse(createByteArray, ExtensionLookup.empty);
                    } catch (ProtoParseException e) {
                        // A parse failure goes to onError instead of deliver, and the transaction
                        // still counts as handled.
                        phenotypeCallback.onError(e);
                        return true;
                    }
                    ViewFinder.deliver(status, storageInfo, phenotypeCallback);
                } else {
                    ViewFinder.deliver(status, null, phenotypeCallback);
                }
                return true;
            case 1:
                PhenotypeCallback phenotypeCallback2 = (PhenotypeCallback) this.callback;
                // Every code from 1 to 16 starts with a Status. Codes 4, 6, 7, 9, 10 and 13 also
                // read a typed result, code 16 reads a long, and the other codes deliver null.
                switch (i) {
                    case 1:
                        Status status2 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status2, null, phenotypeCallback2);
                        break;
                    case 2:
                        Status status3 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status3, null, phenotypeCallback2);
                        break;
                    case 3:
                        Status status4 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status4, null, phenotypeCallback2);
                        break;
                    case 4:
                        Status status5 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        // Result parcelables follow the Status and must be read in that order.
                        ConfigResult configResult = (ConfigResult) ParcelReader.readParcelable(parcel, ConfigResult.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status5, configResult, phenotypeCallback2);
                        break;
                    case 5:
                        Status status6 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status6, null, phenotypeCallback2);
                        break;
                    case 6:
                        Status status7 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        TokensResult tokensResult = (TokensResult) ParcelReader.readParcelable(parcel, TokensResult.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status7, tokensResult, phenotypeCallback2);
                        break;
                    case 7:
                        Status status8 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        TokenResult tokenResult = (TokenResult) ParcelReader.readParcelable(parcel, TokenResult.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status8, tokenResult, phenotypeCallback2);
                        break;
                    case 8:
                        Status status9 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status9, null, phenotypeCallback2);
                        break;
                    case 9:
                        Status status10 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        FlagResult flagResult = (FlagResult) ParcelReader.readParcelable(parcel, FlagResult.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status10, flagResult, phenotypeCallback2);
                        break;
                    case 10:
                        Status status11 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ConfigResult configResult2 = (ConfigResult) ParcelReader.readParcelable(parcel, ConfigResult.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status11, configResult2, phenotypeCallback2);
                        break;
                    case 11:
                        Status status12 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        // The long is read from the parcel but not passed on, and null is
                        // delivered with the status.
                        parcel.readLong();
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status12, null, phenotypeCallback2);
                        break;
                    case 12:
                        Status status13 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status13, null, phenotypeCallback2);
                        break;
                    case 13:
                        Status status14 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        OverridesResult overridesResult = (OverridesResult) ParcelReader.readParcelable(parcel, OverridesResult.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status14, overridesResult, phenotypeCallback2);
                        break;
                    case 14:
                        Status status15 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status15, null, phenotypeCallback2);
                        break;
                    case 15:
                        Status status16 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        ParcelReader.finishRead(parcel);
                        ViewFinder.deliver(status16, null, phenotypeCallback2);
                        break;
                    case 16:
                        Status status17 = (Status) ParcelReader.readParcelable(parcel, Status.CREATOR);
                        long readLong = parcel.readLong();
                        ParcelReader.finishRead(parcel);
                        // Unlike code 11, the long here is delivered as a boxed Long.
                        ViewFinder.deliver(status17, Long.valueOf(readLong), phenotypeCallback2);
                        break;
                    // Code 0, codes above 16 and any other unlisted value return false without
                    // reading the parcel.
                    default:
                        return false;
                }
                return true;
            default:
                // Kind 2 falls into this default branch and accepts only code 2, whose payload is
                // a raw byte array with no Status.
                if (i != 2) {
                    return false;
                }
                createByteArray = parcel.createByteArray();
                ParcelReader.finishRead(parcel);
                // The event carries this stub and the bytes, and the listener runs before
                // onTransact returns.
                FlagUpdateEvent event = new FlagUpdateEvent(this, createByteArray);
                ((FlagUpdateListener) this.callback).onUpdate(event);
                return true;
        }
    }

    public PhenotypeCallbackStub(Owner owner, FlagUpdateListener callback2) {
        // The descriptor names the flag-update interface, and kind 2 routes this instance to the
        // default branch.
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.callback = callback2;
    }
}
