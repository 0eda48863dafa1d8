/*
 * Carries a version code, an account binder, account options and two flags across process
 * boundaries as a parcelable. Equality ignores the version code and both flags. It compares the
 * options, then the account accessors obtained from each binder. writeToParcel writes each field
 * under a numbered header, and the CREATOR set up in the static block rebuilds instances from the
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccountAccessRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AccountAccessRequest> CREATOR;
   public final int versionCode;
   public final IBinder accountBinder;
   public final ConnectionResult accountOptions;
   public final boolean authorized;
   public final boolean supportsPartial;

   static {
      CREATOR = new ParcelableCreator(1);
   }

   public AccountAccessRequest(int versionCode, IBinder accountBinder, ConnectionResult accountOptions, boolean authorized, boolean supportsPartial) {
      this.versionCode = versionCode;
      this.accountBinder = accountBinder;
      this.accountOptions = accountOptions;
      this.authorized = authorized;
      this.supportsPartial = supportsPartial;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (!(other instanceof AccountAccessRequest)) {
         return false;
      } else {
         AccountAccessRequest request = (AccountAccessRequest)other;
         // The options are compared first and must not be null on this side, because equals is
         // called on them directly.
         if (!this.accountOptions.equals(request.accountOptions)) {
            return false;
         } else {
            // A binder from the same process yields its local IAccountAccessor; any other binder is
            // wrapped in a proxy. A null binder gives a null accessor, so two requests without
            // binders compare only by their options.
            IAccountAccessor ownAccessor = IAccountAccessor.Stub.asInterface(this.accountBinder);
            IAccountAccessor otherAccessor = IAccountAccessor.Stub.asInterface(request.accountBinder);

            return Objects.equal(ownAccessor, otherAccessor);
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here is handed to finishObjectHeader at the end, which closes the
      // object opened on this line.
      int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
      // Each int and boolean field gets a header with its field number and a size of 4, followed
      // by the value. Booleans are written as 1 or 0, and readers must use the same numbers 1 to
      // 5.
      SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
      SafeParcelWriter.writeIBinder(parcel, 2, this.accountBinder, false);
      SafeParcelWriter.writeParcelable(parcel, 3, this.accountOptions, flags, false);
      SafeParcelWriter.writeBoolean(parcel, 4, this.authorized);
      SafeParcelWriter.writeBoolean(parcel, 5, this.supportsPartial);
      SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
   }
}
