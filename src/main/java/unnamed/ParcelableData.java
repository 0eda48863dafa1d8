/*
 * A Parcelable record of an id, a byte payload, a tag, an extras bundle, a version, a timestamp
 * and a label, written in the SafeParcel format with one numbered field per value; CREATOR
 * supplies the reading side.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR;

    public final Bundle extras;
    public final int version;
    public final long timestamp;

    public final long id;
    public byte[] data;
    public final String tag;

    public String label;

    public ParcelableData(long id, byte[] data, String tag, Bundle extras, int version, long timestamp, String label) {
        this.id = id;
        this.data = data;
        this.tag = tag;
        this.extras = extras;
        this.version = version;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // later fills it with the written length, so every field write must sit between the two
        // calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, id);
        // With the false flag, a null array, string or bundle is left out of the parcel instead of
        // being written as a null marker, so fields 2, 3, 4 and 7 may be absent when read.
        SafeParcelWriter.writeByteArray(dest, 2, data, false);
        SafeParcelWriter.writeString(dest, 3, tag, false);
        SafeParcelWriter.writeBundle(dest, 4, extras, false);
        SafeParcelWriter.writeInt(dest, 5, version);
        SafeParcelWriter.writeLong(dest, 6, timestamp);
        SafeParcelWriter.writeString(dest, 7, label, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    static {
        CREATOR = new ParcelCreator(4);
    }
}
