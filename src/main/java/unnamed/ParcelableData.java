package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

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
        int start = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 8);
        dest.writeLong(id);
        ParcelWriter.writeBytes(dest, 2, data);
        ParcelWriter.writeString(dest, 3, tag);
        ParcelWriter.writeBundle(dest, 4, extras);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(version);
        ParcelWriter.writeHeader(dest, 6, 8);
        dest.writeLong(timestamp);
        ParcelWriter.writeString(dest, 7, label);
        ParcelWriter.finishObject(start, dest);
    }

    static {
        CREATOR = new ParcelCreator(4);
    }
}
