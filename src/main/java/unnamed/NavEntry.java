/*
 * Abstract entry that holds an int code, an argument Bundle and a BaseGmsClient stored as both
 * owner and currentOwner. It starts enabled and unflagged, and subclasses define readiness and how
 * to handle a ConnectionResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class NavEntry {
    public final int code;
    public final BaseGmsClient owner;
    public boolean flagged;
    public final Bundle arguments;
    public final BaseGmsClient currentOwner;
    public Boolean enabled;

    public NavEntry(BaseGmsClient gmsClient, int i, Bundle bundle) {
        this.owner = gmsClient;
        this.enabled = Boolean.TRUE;
        this.currentOwner = gmsClient;
        this.flagged = false;
        this.code = i;
        this.arguments = bundle;
    }

    public abstract void bind(ConnectionResult method);

    public abstract boolean isReady();
}
