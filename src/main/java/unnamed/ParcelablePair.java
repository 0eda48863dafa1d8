/*
 * Carries a String and an int through an Android Parcel; writeToParcel writes first and then
 * second, so the CREATOR must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelablePair implements Parcelable {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new IndexedCreator(10);
    public String first;
    public int second;

    public ParcelablePair(String str, int i) {
        this.first = str;
        this.second = i;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.first);
        parcel.writeInt(this.second);
    }

    /**
     * Leaves first null and second 0 until they are set.
     */
    public ParcelablePair() {
    }
}
