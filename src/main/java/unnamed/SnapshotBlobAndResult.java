/*
 * Immutable pair of a SnapshotBlob, which may be null, and a HolderInfo result, with equals,
 * hashCode and toString over both fields.
 */
package unnamed;

public final class SnapshotBlobAndResult {
    public final SnapshotBlob blob;
    public final HolderInfo result;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob, HolderInfo holderInfo) {
        this.blob = snapshotBlob;
        this.result = holderInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult snapshotBlobAndResult = (SnapshotBlobAndResult) obj;
            SnapshotBlob snapshotBlob = this.blob;
            // Both fields are compared by reference identity, not by equals, and a null blob
            // matches only another null blob.
            if (snapshotBlob == null ? snapshotBlobAndResult.blob == null : snapshotBlob == snapshotBlobAndResult.blob) {
                if (this.result == snapshotBlobAndResult.result) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SnapshotBlob snapshotBlob = this.blob;
        // A null blob hashes as 0; multiplying by 1000003 mixes the blob hash before the result
        // hash is XORed in.
        return ((snapshotBlob == null ? 0 : snapshotBlob.hashCode()) ^ 1000003) * 1000003 ^ this.result.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf turns a null blob into the text "null", while result is dereferenced
        // directly.
        String valueOf = String.valueOf(this.blob);
        String obj = this.result.toString();
        int length = valueOf.length();
        // Capacity is exact: the two fixed labels are 35 and 17 characters (52), plus both value
        // strings, plus 1 for the closing brace.
        StringBuilder sb = new StringBuilder(obj.length() + 52 + length + 1);
        DrawableFactory.appendAll(sb, "SnapshotBlobAndResult{snapshotBlob=", valueOf, ", snapshotResult=", obj);
        sb.append("}");
        return sb.toString();
    }
}
