/*
 * Carries a version code, an account binder, account options and two flags across process
 * boundaries as a parcelable. Equality ignores the version code and both flags. It compares the
 * options, then the account accessors obtained from each binder. writeToParcel writes each field
 * under a numbered header, and the CREATOR set up in the static block rebuilds instances from the
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<AccountAccessRequest> CREATOR;
   public final int versionCode;
   public final IBinder accountBinder;
   public final AccountOptions accountOptions;
   public final boolean authorized;
   public final boolean supportsPartial;

   static {
      CREATOR = new ParcelableCreator(1);
   }

   public AccountAccessRequest(int versionCode, IBinder accountBinder, AccountOptions accountOptions, boolean authorized, boolean supportsPartial) {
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
            AccountAccessor ownAccessor;
            IBinder binder = this.accountBinder;
            // A binder from the same process yields its local AccountAccessor; any other binder is
            // wrapped in an InterfaceProxy. A null binder gives a null accessor, so two requests
            // without binders compare only by their options.
            if (binder != null) {
               int marker = AccountAccessorStub.initMarker;
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               if (local instanceof AccountAccessor) {
                  ownAccessor = (AccountAccessor)local;
               } else {
                  ownAccessor = new InterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
               }
            } else {
               ownAccessor = null;
            }

            AccountAccessor otherAccessor;
            binder = request.accountBinder;
            if (binder != null) {
               int marker = AccountAccessorStub.initMarker;
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
               if (local instanceof AccountAccessor) {
                  otherAccessor = (AccountAccessor)local;
               } else {
                  otherAccessor = new InterfaceProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
               }
            } else {
               otherAccessor = null;
            }

            return SerialKind.equal(ownAccessor, otherAccessor);
         }
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here is handed to finishObject at the end, which closes the object
      // opened on this line.
      int headerPosition = ParcelWriter.beginObject(20293, parcel);
      // Each int and boolean field gets a header with its field number and a size of 4, followed
      // by the value. Booleans are written as 1 or 0, and readers must use the same numbers 1 to
      // 5.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.versionCode);
      ParcelWriter.writeBinder(parcel, 2, this.accountBinder);
      ParcelWriter.writeParcelable(parcel, 3, this.accountOptions, flags);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.authorized ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.supportsPartial ? 1 : 0);
      ParcelWriter.finishObject(headerPosition, parcel);
   }
}
