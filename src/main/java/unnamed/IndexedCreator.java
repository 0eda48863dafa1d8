package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable.Creator shared by several parcelables; kind picks which one it builds. */
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 10:
                // ParcelablePair writes first, then second.
                return new ParcelablePair(parcel.readString(), parcel.readInt());
            default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 10:
                return new ParcelablePair[size];
            default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }
}
