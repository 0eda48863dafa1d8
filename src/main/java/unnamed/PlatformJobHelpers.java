/*
 * Thin forwarders to platform setters that exist from API 28, so callers must check the API level.
 * They mark a job important while in the foreground, require a given network for a job (two
 * methods make this same call), and turn off an EditText's fallback line spacing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.widget.EditText;

public abstract class PlatformJobHelpers {
  public static void markImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void requireNetworkForJob(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static void disableFallbackLineSpacing(EditText editText) {
    editText.setFallbackLineSpacing(false);
  }

  /**
   * Sets the {@link NetworkRequest} the job requires.
   */
  public static void requireNetworkForJobCompat(JobInfo.Builder builder,
                                                NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }
}
