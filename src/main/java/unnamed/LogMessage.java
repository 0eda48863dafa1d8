/*
 * A value object wrapping one log string. Equality and hash code come only from that string, so
 * content must be non-null before either is called.
 */
package unnamed;

public final class LogMessage extends MessageBase {
    public final String content;

    public LogMessage(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (object==this) return true;
        if ( object instanceof LogMessage) {
            return this.content.equals(((LogMessage) object).content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two equal messages have equal content, so they get the same hash. XORing with the
        // constant leaves that property unchanged.
        return this.content.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Log{content=");
        // A null content is printed as "null" here, whereas equals and hashCode would throw.
        sb.append(this.content);
        sb.append("}");
        return sb.toString();
    }
}
