package unnamed;

public final class StringPropertyHolder extends ProtoMessageBuilder {
    public StringPropertyHolder(j63 proto) {
        super(proto);
    }

    public String getToken() {
        return ((StringHolderMessage)this.message).getValue();
    }

    public void setToken(String value) {
        this.ensureMutable();
        ((StringHolderMessage)this.message).setValue(value);
    }
}
