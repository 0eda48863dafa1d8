/*
 * Saved state for the app bar that carries three booleans, an int and a float in a Parcel on top
 * of AbsSavedState. The fields are written as byte, byte, int, float, byte and read back in
 * exactly that order, so the constructor and writeToParcel must change together.
 */
package com.google.android.material.appbar;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbsSavedState;

public final class d extends AbsSavedState {
    public static final Parcelable.Creator<d> CREATOR = new c();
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
