/*
 * A value pair of an installation id and an auth token, each of which may be null. Equality, the
 * hash and the string form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseInstallationId {
    public final String fid;
    public final String authToken;

    public FirebaseInstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirebaseInstallationId)) {
            return false;
        }
        FirebaseInstallationId other = (FirebaseInstallationId) obj;
        // Both fields are compared null-safely, so two instances with null fid and null token are
        // equal.
        if (!Intrinsics.areEqual(this.fid, other.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, other.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        int i = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The hash is 31 times the fid hash plus the token hash, with null counting as 0; both
        // fields null gives 0.
        int i2 = i * 31;
        String str2 = this.authToken;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = 0;
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Builds "FirebaseInstallationId(fid=..., authToken=" and appends the token and ')'.
        return new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken=").append(this.authToken).append(')').toString();
    }
}
