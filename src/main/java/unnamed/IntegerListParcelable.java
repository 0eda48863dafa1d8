/*
 * A parcelable list of integer codes, written as a safe-parcel object whose only field, number 1,
 * is that list. The CREATOR field is what Android uses to rebuild it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelCreator(5);
    public final List values;

    public IntegerListParcelable(ArrayList arrayList) {
        this.values = arrayList;
    }

    /**
     * Needs at least one argument, otherwise options[0] throws ArrayIndexOutOfBoundsException;
     * only the first option's code is stored, so options with codes 3 and 7 give the list [3].
     */
    public static IntegerListParcelable of(CodedOption... options) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(options[0].code));
        return new IntegerListParcelable(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is begun before the field and finished after it, and finishing fills in the
        // total length of the object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        List list = this.values;
        // A null list writes nothing; otherwise field 1 holds the count followed by each int.
        SafeParcelWriter.writeIntegerList(parcel, 1, list, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
