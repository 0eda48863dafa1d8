/*
 * Pairs two byte arrays and compares, hashes and prints them by content rather than by array
 * reference, using java.util.Arrays.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds {
  public final byte[] clearBlob;
  public final byte[] encryptedBlob;

  public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ExperimentIds)) return false;
    var ee = (ExperimentIds) obj;
    return Arrays.equals(
        this.clearBlob,
        ee instanceof ExperimentIds ? ((ExperimentIds) ee).clearBlob : ((ExperimentIds) ee).clearBlob
    ) &&
        Arrays.equals(
            this.encryptedBlob,
            ee instanceof ExperimentIds ? ((ExperimentIds) ee).encryptedBlob : ((ExperimentIds) ee).encryptedBlob
        );
  }

  @Override
  public final int hashCode() {
    // Combines the two content hashes as ((h1 ^ 1000003) * 1000003) ^ h2. Arrays.hashCode gives 0
    // for a null array, Arrays.equals treats two nulls as equal, and Arrays.toString prints
    // "null", so either blob may be null.
    return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
  }

  @Override
  public final String toString() {
    return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" +
        Arrays.toString(this.encryptedBlob) + "}";
  }
}
