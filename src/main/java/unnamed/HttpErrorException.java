/*
 * Runtime exception that carries an integer code. fromRange and fromIndex build code-10 messages
 * that bracket a span of a text buffer with a little context on each side. Code-10 instances skip
 * capturing a stack trace.
 */
package unnamed;

public class HttpErrorException extends RuntimeException {
    public final int code;

    public HttpErrorException(int code) {
        super();
        this.code = code;
    }

    public HttpErrorException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public HttpErrorException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public HttpErrorException(String message, int code) {
        super(message);
        this.code = code;
    }
    
    public HttpErrorException(retrofit2.Response response) {
        super("HTTP " + response.code() + " " + response.message());
        // The code is always 3, and the HTTP status appears only in the message.
        this.code = 3;
    }

    public static HttpErrorException fromRange(int start, int end, String tag, String buffer) {
        return new HttpErrorException(describeRange(start, end, tag, buffer), 10);
    }

    public static HttpErrorException fromIndex(int index, String tag, String buffer) {
        // A single index becomes a one-character range.
        return fromRange(index, index + 1, tag, buffer);
    }

    // Marks buffer[start, end) with brackets and shortens the text around it
    public static String describeRange(int start, int end, String tag, String buffer) {
        // A negative end means the span runs to the end of the buffer.
        if (end < 0) {
            end = buffer.length();
        }
        StringBuilder sb = new StringBuilder(tag);
        sb.append(": ");
        // More than 8 leading characters are cut to "..." plus the 5 just before start. For
        // example, tag "json", buffer "abcdefghijklmnopqrst", start 10 and end 11 give "json:
        // ...fghij[k]lmnop...".
        if (start > 8) {
            sb.append("...");
            sb.append(buffer, start - 5, start);
        } else {
            sb.append(buffer, 0, start);
        }
        sb.append('[');
        sb.append(buffer.substring(start, end));
        sb.append(']');
        // The same rule trims the tail: 9 characters remain after end in the example, so only 5
        // are kept.
        if (buffer.length() - end > 8) {
            sb.append(buffer, end, end + 5);
            sb.append("...");
        } else {
            sb.append(buffer, end, buffer.length());
        }
        return sb.toString();
    }

    // Code 10 skips capturing the stack trace
    @Override
    public Throwable fillInStackTrace() {
        // Code 10 returns without recording a stack trace, which leaves the trace empty.
        switch (this.code) {
            case 10:
                synchronized (this) {
                    return this;
                }
            default:
                return super.fillInStackTrace();
        }
    }
}
