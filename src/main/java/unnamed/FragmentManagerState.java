/*
 * A Parcelable snapshot of fragment manager lists, the active array, the next index and the
 * primary navigation id. writeToParcel emits the fields in a fixed order, and CREATOR must read
 * them back in exactly that order. Each list is written with the writer for its element kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Creator<FragmentManagerState> CREATOR = new ParcelCreator(11);
    public ArrayList added;
    public ArrayList removed;
    public Parcelable[] active;
    public int nextFragmentIndex;
    public String primaryNavActive;
    public ArrayList backStackWhos;
    public ArrayList backStackEntries;
    public ArrayList pendingSaveStates;

    public FragmentManagerState() {
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(added);
        parcel.writeStringList(removed);
        // The flags are passed on to each element's own writeToParcel.
        parcel.writeTypedArray(active, flags);
        parcel.writeInt(nextFragmentIndex);
        parcel.writeString(primaryNavActive);
        parcel.writeStringList(backStackWhos);
        parcel.writeTypedList(backStackEntries);
        parcel.writeTypedList(pendingSaveStates);
    }
}
