package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntegerListParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntegerListParcelable> CREATOR = new ParcelCreator(5);
    public final List values;

    public IntegerListParcelable(ArrayList arrayList) {
        this.values = arrayList;
    }

    public static IntegerListParcelable of(CodedOption... options) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(options[0].code));
        return new IntegerListParcelable(arrayList);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.begin(20293, parcel);
        List list = this.values;
        if (list != null) {
            int fieldStart = ParcelWriter.begin(1, parcel);
            int size = list.size();
            parcel.writeInt(size);
            for (int i2 = 0; i2 < size; i2++) {
                parcel.writeInt(((Integer) list.get(i2)).intValue());
            }
            ParcelWriter.end(fieldStart, parcel);
        }
        ParcelWriter.end(header, parcel);
    }
}
