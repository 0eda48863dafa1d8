/*
 * App side of the update check: the connection MainActivity binds to the store's update-check
 * service (another app, its stand-in lives outside the app). Once bound, it asks the service for
 * the newest version code of this package (interface
 * "com.farsitel.bazaar.IUpdateCheckService", call 1: getVersionCode(String) -> long) off the main
 * thread, and hands the answer to onResult as an UpdateStatus: 1 when the store has a newer
 * version than the installed one, else 0. A failed call goes to onError; a lost connection too,
 * since no answer will come. The answer is dropped once the activity's scope has ended.
 * storeVersion is the store app's own version code (-1 if unknown), kept for the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UpdateCheckConnection implements ServiceConnection {
    public static final String DESCRIPTOR = "com.farsitel.bazaar.IUpdateCheckService";
    /** The connection MainActivity bound last; weak, so it does not keep the activity alive. */
    public static java.lang.ref.Reference updateConnection;

    public final String packageName;
    public final CoroutineScope scope;
    public final long storeVersion;
    public final Function1 onResult;
    public final Function1 onError;
    /** Only the first answer (or failure) counts. */
    public boolean done;

    public UpdateCheckConnection(String packageName, CoroutineScope scope, long storeVersion,
            Function1 onResult, Function1 onError) {
        this.packageName = packageName;
        this.scope = scope;
        this.storeVersion = storeVersion;
        this.onResult = onResult;
        this.onError = onError;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A binder call to another process must not run on the main thread.
        new Thread(() -> {
            try {
                long latest = queryVersionCode(service);
                long installed = installedVersionCode();
                finish(onResult, new UpdateStatus(latest > installed ? 1 : 0));
            } catch (Exception e) {
                finish(onError, e);
            }
        }, "update-check").start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        finish(onError, new IllegalStateException("update service disconnected"));
    }

    private synchronized void finish(Function1 callback, Object value) {
        if (done) {
            return;
        }
        done = true;
        if (CoroutineScopeKt.isActive(scope)) {
            callback.invoke(value);
        }
    }

    private long queryVersionCode(IBinder service) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** The installed version code of a package, or null when it is not installed. */
    public static Long getPackageVersion(android.content.Context context, String packageName) {
        try {
            return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(packageName, 0));
        } catch (Exception e) {
            return null;
        }
    }

    private long installedVersionCode() {
        // The application object is kept static by App, so no context needs capturing.
        android.content.Context context = app.melrivia.App.instance;
        if (context == null) {
            return Long.MAX_VALUE;
        }
        try {
            return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(packageName, 0));
        } catch (Exception e) {
            // Unknown own version: never offer an update.
            return Long.MAX_VALUE;
        }
    }
}
