/*
 * Returns the signatures of the named package. A missing package surfaces as
 * NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends i01 {
    public PackageSignatureFetcher(int i) {
        super(i);
    }

    @Override
    public final Signature[] m(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled in.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
