/*
 * Saved state for the app bar that carries three booleans, an int and a float in a Parcel on top
 * of AbsSavedState. The fields are written as byte, byte, int, float, byte and read back in
 * exactly that order, so the constructor and writeToParcel must change together.
 */
package com.google.android.material.appbar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class d extends AbsSavedState {
    // The library's own creator for this state is a package-private class, so the creator is
    // spelled out here: both createFromParcel forms and newArray build d instances.
    public static final Parcelable.Creator<d> CREATOR = new Parcelable.ClassLoaderCreator<d>() {
        @Override
        public d createFromParcel(final Parcel parcel, final ClassLoader classLoader) {
            return new d(parcel, classLoader);
        }

        @Override
        public d createFromParcel(final Parcel parcel) {
            return new d(parcel, null);
        }

        @Override
        public d[] newArray(final int size) {
            return new d[size];
        }
    };
    public boolean m;
    public boolean n;
    public int o;
    public float p;
    public boolean q;

    public d(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        // Each boolean takes one byte, and any non-zero byte reads back as true.
        this.m = (parcel.readByte() != 0);
        this.n = (parcel.readByte() != 0);
        this.o = parcel.readInt();
        this.p = parcel.readFloat();
        this.q = (parcel.readByte() != 0);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte)(this.m ? 1 : 0));
        parcel.writeByte((byte)(this.n ? 1 : 0));
        parcel.writeInt(this.o);
        parcel.writeFloat(this.p);
        parcel.writeByte((byte)(this.q ? 1 : 0));
    }

    /**
     * Wraps the superclass state; the fields keep the Java defaults false, 0 and 0.0 until they
     * are assigned.
     */
    public d(final Parcelable parcelable) {
        super(parcelable);
    }
}
