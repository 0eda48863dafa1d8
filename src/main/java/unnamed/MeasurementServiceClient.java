/*
 * Configures a BaseGmsClient for the measurement service by supplying its start action, service
 * descriptor and minimum APK version. It also turns the binder received on connection into an
 * IMeasurementService. The base class receives every constructor argument unchanged and does all
 * connection handling.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseGmsClient {
  @Override
  public final int getMinApkVersion() {
    return 12451000;
  }

  @Override
  public final IInterface createServiceInterface(IBinder iBinder) {
    if (iBinder == null) { return null; }
    // A same-process binder returns its local IMeasurementService object directly. Otherwise, or
    // if the local object has another type, calls go through a MeasurementServiceProxy over the
    // binder.
    var queryLocalInterface =
      iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
    return queryLocalInterface instanceof IMeasurementService
      ? (IMeasurementService) queryLocalInterface
      : new MeasurementServiceProxy(iBinder);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.measurement.internal.IMeasurementService";
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.measurement.START";
  }

  public MeasurementServiceClient(
      Context context,
      Looper looper,
      GmsClientSupervisor gmsClientSupervisor,
      GoogleApiAvailabilityLight googleApiAvailability,
      int serviceId,
      BaseConnectionCallbacks connectionCallbacks,
      BaseOnConnectionFailedListener connectionFailedListener,
      String realClientName) {
    super(
      context, looper, gmsClientSupervisor, googleApiAvailability, serviceId,
      connectionCallbacks, connectionFailedListener, realClientName
    );
  }
}
