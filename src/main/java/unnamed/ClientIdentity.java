/*
 * Value type holding an account name and a verified flag, alongside the fixed package string
 * "com.google.android.gms". The constructor passes both strings to Preconditions.checkNotEmpty before storing the name.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ClientIdentity {
    public final String accountName;
    public final boolean verified;

    public ClientIdentity(String accountName, boolean verified) {
        Preconditions.checkNotEmpty(accountName);
        this.accountName = accountName;
        Preconditions.checkNotEmpty("com.google.android.gms");
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClientIdentity) {
            ClientIdentity clientIdentity = (ClientIdentity) obj;
            // Only accountName and verified can differ between instances; the constant and null
            // comparisons are always equal.
            if (Intrinsics.areEqual(this.accountName, clientIdentity.accountName) && Intrinsics.areEqual("com.google.android.gms", "com.google.android.gms") && Intrinsics.areEqual((Object) null, (Object) null) && this.verified == clientIdentity.verified) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash mixes in the same fixed values for every instance, so it varies only with
        // accountName and verified.
        return Arrays.hashCode(new Object[]{this.accountName, "com.google.android.gms", null, 4225, Boolean.valueOf(this.verified)});
    }

    @Override
    public final String toString() {
        String str = this.accountName;
        // toString returns the account name; the null branch calls Preconditions.checkNotNull and then throws.
        if (str != null) {
            return str;
        }
        Preconditions.checkNotNull((Object) null);
        throw null;
    }
}
