/*
 * Holds a result and a text value mapped from JSON through SerializedName. Equality compares both
 * fields, but only text has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InformationModel {
    @SerializedName("result")
    private String result;
    @SerializedName("text")
    private String text;

    public final String getText() {
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares result first and returns early on a mismatch, then compares text. Both
        // comparisons go through Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof InformationModel)) {
            return false;
        } else {
            InformationModel model = (InformationModel) other;
            if (!Intrinsics.areEqual(this.result, model.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, model.text);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times the result hash plus the text hash, with null counting
        // as 0. Two null fields give 0.
        int textHash = 0;

        String value = this.result;
        int resultHash = (value != null ? value.hashCode() : 0) * 31;
        value = this.text;
        if (value != null) {
            textHash = value.hashCode();
        }

        return resultHash + textHash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InformationModel(result=").append(this.result).append(", text=").append(this.text).append(')').toString();
    }
}
