/*
 * Byte string backed by a whole array that it indexes directly. equalsBytes compares against
 * another literal with Arrays.equals, and against a SubByteString by comparing ranges starting at
 * the sub string's offset. Any other kind of string is compared by calling back into that string's
 * own equalsBytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class LiteralByteString extends AbstractByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        // A null array fails here with a NullPointerException.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int i) {
        // The only bounds check is the array's own, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final AbstractByteString substring(int i, int i2) {
        byte[] bytes = this.bytes;
        // The result length comes from checkRange against the byte count. A length of 0 gives
        // ByteString.EMPTY; otherwise the result is a SubByteString view sharing the same array.
        int length = ByteString.checkRange(i, i2, bytes.length);
        return length == 0 ? ByteString.EMPTY : new SubByteString(bytes, i, length);
    }

    @Override
    public final void copyTo(int i, byte[] target) {
        // Copies the first i bytes into the start of target.
        System.arraycopy(this.bytes, 0, target, 0, i);
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        byte[] bytes = this.bytes;
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsBytes(ByteString other) {
        boolean isLiteral = other instanceof LiteralByteString;
        byte[] bytes = this.bytes;
        if (isLiteral) {
            return Arrays.equals(bytes, ((LiteralByteString) other).bytes);
        }
        boolean isSub = other instanceof SubByteString;
        if (isSub) {
            SubByteString subByteString = (SubByteString) other;
            // The comparison length is this string's full length. If that exceeds the sub string's
            // length, an IllegalArgumentException is thrown.
            int otherLength = subByteString.length;
            int length = bytes.length;
            if (length > otherLength) {
                int capacity = String.valueOf(length).length() + 18 + String.valueOf(length).length();
                String message = new StringBuilder(capacity).append("Length too large: ").append(length).append(length).toString();
                throw new IllegalArgumentException(message);
            }
            if (length > otherLength) {
                int capacity = String.valueOf(length).length() + 27 + String.valueOf(otherLength).length();
                String message = new StringBuilder(capacity).append("Ran off end of other: 0, ").append(length).append(", ")
                        .append(otherLength).toString();
                throw new IllegalArgumentException(message);
            }
            if (isLiteral) {
                return ByteString.rangeEquals(0, 0, length, bytes, ((LiteralByteString) other).bytes);
            }
            if (isSub) {
                // Compares this string's bytes from 0 with the sub string's bytes from its offset.
                // For example, offset 4 with length 3 compares bytes 0..3 here with bytes 4..7 of
                // the sub string's array.
                return ByteString.rangeEquals(0, subByteString.offset, length, bytes, subByteString.bytes);
            }
            return other.substring(0, length).equals(substring(0, length));
        }
        // Any other kind of string does the comparison itself, with the roles reversed.
        return other.equalsBytes(this);
    }

    @Override
    public final int partialHash(int i, int i2) {
        // Folds i2 bytes, starting at index 0, into the running hash i through Utf8Helper.
        return Utf8Helper.partialHash(i, this.bytes, 0, i2);
    }
}
