/*
 * Returns the signatures of the named package. A missing package surfaces as
 * NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.emoji2.text.DefaultEmojiCompatConfig;

public final class PackageSignatureFetcher extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper {
    public PackageSignatureFetcher(int i) {
        super();
    }

    @Override
    public final Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, without which signatures is not filled in.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
