/*
 * Wraps a public char array as a CharSequence, reading the array directly on each charAt, length
 * and subSequence call.
 */
package unnamed;

public final class CharArraySequence implements CharSequence {
  public char[] chars;
  public String cachedString;

  @Override
  public final char charAt(int index) {
    return this.chars[index];
  }

  @Override
  public final int length() {
    return this.chars.length;
  }

  @Override
  public final CharSequence subSequence(int start, int end) {
    return new String(this.chars, start, end - start);
  }

  @Override
  public final String toString() {
    var value = this.cachedString;
    // The String is built only on the first call, so later changes to chars do not reach the
    // cached value.
    if (value == null) this.cachedString = value = new String(this.chars);
    return value;
  }
}
