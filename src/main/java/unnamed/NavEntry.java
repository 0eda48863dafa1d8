/*
 * Abstract entry that holds an int code, an argument Bundle and a GmsClient stored as both owner
 * and currentOwner. It starts enabled and unflagged, and subclasses define readiness and how to
 * bind to a Binder.
 */
package unnamed;

import android.os.Bundle;

public abstract class NavEntry {
    public final int code;
    public final GmsClient owner;
    public boolean flagged;
    public final Bundle arguments;
    public final GmsClient currentOwner;
    public Boolean enabled;

    public NavEntry(GmsClient gmsClient, int i, Bundle bundle) {
        this.owner = gmsClient;
        this.enabled = Boolean.TRUE;
        this.currentOwner = gmsClient;
        this.flagged = false;
        this.code = i;
        this.arguments = bundle;
    }

    public abstract void bind(Binder method);

    public abstract boolean isReady();
}
