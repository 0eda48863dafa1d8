/*
 * Client-side base for binder interfaces. It keeps the remote IBinder and the interface
 * descriptor, builds request parcels tagged with that descriptor, and sends transactions. Callers
 * get a parcel from createRequestParcel, write their arguments, then pass it to transactAndRead,
 * which returns a reply the caller must read and recycle, or to transactOneWay, which drops the
 * reply. Both transaction methods take ownership of the request parcel and recycle it. Both
 * rethrow a RemoteException without declaring it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * An abstract proxy class for IInterface implementations.
 */
public abstract class InterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public InterfaceProxy(IBinder binder,
                      String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * Performs a transaction to the remote.
     *
     * @param code the transaction code to execute
     * @param parcel the parcel of parameters to pass
     * @return the parcel reply read from the remote
     */
    public final Parcel transactAndRead(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes this a blocking two-way call, so reply is filled before
                // readException runs.
                binder.transact(code, parcel, reply, 0);
                // readException rethrows any exception that the remote side wrote into the reply.
                reply.readException();
            } catch (RuntimeException e) {
                // Recycle the reply before rethrowing.
                reply.recycle();
                throw e;
            } finally {
                // The request parcel is always recycled.
                parcel.recycle();
            }
            // The caller owns the returned reply and must recycle it after reading.
            return reply;
        } catch (RemoteException e) {
            // sneakyThrow never returns; it rethrows the RemoteException itself, unchanged and
            // undeclared, and the throw keyword only ends the statement.
            throw sneakyThrow(e);
        }
    }

    /**
     * Performs a transaction to the remote and discards the reply.
     *
     * @param code the transaction code to execute
     * @param parcel the parcel of parameters to pass
     */
    public final void transactOneWay(int code, Parcel parcel) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // This still uses flag 0 and waits, so readException reports remote failures; only
                // the reply's contents are discarded.
                binder.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are always recycled.
                parcel.recycle();
                reply.recycle();
            }
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Creates a request Parcel with the interface descriptor written as its token.
     *
     * @return the Parcel for initiating a request.
     */
    public final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        // The descriptor is written first so that the receiving side can check which interface the
        // request targets.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is unchecked, so the checked exception passes
        // through as it is.
        throw (T) thrown;
    }
}
