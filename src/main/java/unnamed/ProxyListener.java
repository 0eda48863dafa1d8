/*
 * A binder proxy that sends a Payload to the remote side in one transaction. It obtains a parcel,
 * writes the payload as a Parcelable, and transacts.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ProxyListener extends RemoteProxy implements PayloadListener {
    public ProxyListener(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void sendPayload(Payload payload) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, payload);
        // A RemoteException from the transaction reaches the caller unchanged.
        transact(obtainParcel);
    }
}
