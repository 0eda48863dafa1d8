/*
 * Helpers for printf-style format strings. They pick a platform line separator, copy literal text
 * while resolving the %% and %n escapes, and find the next % that starts a real conversion.
 */
package unnamed;

public abstract class FormatUtils {
    public static final String LINE_SEPARATOR;

    static {
        String separator;
        try {
            separator = System.getProperty("line.separator");
            // Only \n, \r or \r\n is accepted. Any other value, or a SecurityException while
            // reading the property, falls back to \n.
            if (!separator.matches("\\n|\\r(?:\\n)?")) {
                separator = "\n";
            }
        } catch (SecurityException e) {
            separator = "\n";
        }
        LINE_SEPARATOR = separator;
    }

    public static void appendUnescaped(int segmentStart, int end, String format, StringBuilder builder) {
        int from = segmentStart;
        int i = segmentStart;
        while (i < end) {
            int i2 = i + 1;
            if (format.charAt(i) == '%') {
                // A lone % at the very end stops the scan, but the tail from the last copied
                // position, % included, is still appended below.
                if (i2 == end) {
                    break;
                }
                char c = format.charAt(i2);
                if (c == '%') {
                    // keep one '%' of the escaped pair
                    builder.append(format, from, i2);
                    from = i + 2;
                    i = from;
                    continue;
                }
                // %n becomes LINE_SEPARATOR, and any other % pair is copied unchanged. For
                // example, "a%%b%nc" yields "a%b", then the separator, then "c".
                if (c == 'n') {
                    builder.append(format, from, i);
                    builder.append(LINE_SEPARATOR);
                    from = i + 2;
                    i = from;
                    continue;
                }
            }
            i = i2;
        }
        if (from < end) {
            builder.append(format, from, end);
        }
    }

    public static int findUnescapedPercent(int from, String format) {
        int position = from;
        while (position < format.length()) {
            if (format.charAt(position) == '%') {
                if (position + 1 < format.length()) {
                    char c = format.charAt(position + 1);
                    // %% and %n are skipped as pairs. The first other % returns its index, and -1
                    // means none remain.
                    if (c == '%' || c == 'n') {
                        position += 2;
                    } else {
                        return position;
                    }
                } else {
                    // A % as the final character is an error, not literal text.
                    throw new HttpErrorException(HttpErrorException.describeRange(position, -1, "trailing unquoted '%' character", format), 10);
                }
            } else {
                position++;
            }
        }
        return -1;
    }
}
