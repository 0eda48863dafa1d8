/*
 * Builder for StringHolderMessage that exposes its string as a token. setToken calls copyOnWrite
 * first, so the change lands on a private copy and messages already built from this builder stay
 * unchanged.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class StringPropertyHolder extends GeneratedMessageLite.Builder {
    public StringPropertyHolder(GeneratedMessageLite proto) {
        super(proto);
    }

    public String getToken() {
        return ((StringHolderMessage)this.instance).getValue();
    }

    public void setToken(String value) {
        this.copyOnWrite();
        ((StringHolderMessage)this.instance).setValue(value);
    }
}
