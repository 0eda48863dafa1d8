/*
 * A Play services client for the SMS Retriever API. The base class connects to the service using
 * the start action and descriptor returned here. This class turns the binder it receives into a
 * service proxy and declares the feature set and minimum version the base class checks.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SmsRetrieverClient extends GmsServiceClient {

    public SmsRetrieverClient(Context context, Looper looper, int i, ClientConfig config, ConnectedCallback connectedCallback, FailureListener failureListener) {
        super(context, looper, i, config, connectedCallback, failureListener);
    }

    @Override
    public final TelemetryKey[] getFeatures() {
        return ApiFeatureSets.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null and no proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns a local object only when the service lives in this process;
        // an existing proxy is reused, and otherwise the binder is wrapped in a new proxy for
        // cross-process calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof SmsRetrieverServiceProxy) {
            return (SmsRetrieverServiceProxy) queryLocalInterface;
        }
        return new SmsRetrieverServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        // This must stay identical to the descriptor passed to queryLocalInterface above.
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }
}
