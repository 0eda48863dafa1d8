/*
 * A protobuf-lite message that pairs a name with one value of five kinds: long, boolean, double,
 * string or bytes. valueCase records which kind value holds, so setting one kind replaces the
 * others. Each typed getter returns the stored value only when the case matches, and a zero-like
 * default otherwise. dynamicMethod serves the runtime with schema info, instances, a builder, the
 * default instance and a lazily built parser.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite {
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private int bitField;
    private String name;
    /**
     * 0 means unset, and 1 to 5 mean long, boolean, double, string and bytes, each written by the
     * matching setter.
     */
    private int valueCase;
    /**
     * Holds a boxed Long, Boolean or Double, a String or a ByteString, matching valueCase.
     */
    private Object value;

    public ValueMessage() {
        valueCase = 0;
        name = "";
    }

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilderMessage newBuilder() {
        return (ProtoBuilderMessage) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * For example, setLongValue(5) followed by setBooleanValue(true) leaves valueCase at 2, so
     * getLongValue then returns 0.
     */
    public void setLongValue(long longValue) {
        valueCase = 1;
        value = Long.valueOf(longValue);
    }

    public void setBooleanValue(boolean booleanValue) {
        valueCase = 2;
        value = Boolean.valueOf(booleanValue);
    }

    public void setDoubleValue(double doubleValue) {
        valueCase = 3;
        value = Double.valueOf(doubleValue);
    }

    public void setStringValue(String value) {
        // A null argument throws NullPointerException here, before any field changes, so a failed
        // call leaves the old value in place.
        value.getClass();
        this.valueCase = 4;
        this.value = value;
    }

    public void setBytesValue(ByteString bytes) {
        bytes.getClass();
        valueCase = 5;
        value = bytes;
    }

    /**
     * Maps the stored case to the public numbering: unset 0 becomes 6, 1 to 5 map to themselves,
     * and any other stored number gives 0.
     */
    public int getValueCase() {
        switch (valueCase) {
            case 0: {
                return 6;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(ValueMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new ValueMessage();
            }
            case 4: {
                return new ProtoBuilderMessage(ValueMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ValueMessage.DEFAULT_INSTANCE;
            }
            // Lazily creates one shared parser under the class lock, checking again inside the
            // lock so concurrent first calls build only one.
            case 6: {
                Parser result = ValueMessage.parser;
                if (result == null) {
                    Class lock = ValueMessage.class;
                    synchronized (lock) {
                        result = ValueMessage.parser;
                        if (result == null) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(ValueMessage.DEFAULT_INSTANCE);
                            ValueMessage.parser = result;
                        }
                        
                    }
                }

                return result;
            }
            default: {
                throw null;
            }
        }
    }

    public String getName() {
        return name;
    }

    public long getLongValue() {
        // Checking the case before the cast avoids a ClassCastException when value holds another
        // kind.
        if (valueCase == 1) {
            return ((Long) value).longValue();
        }

        return 0L;
    }

    public boolean getBooleanValue() {
        if (valueCase == 2) {
            return ((Boolean) value).booleanValue();
        }

        return false;
    }

    public double getDoubleValue() {
        if (valueCase == 3) {
            return ((Double) value).doubleValue();
        }

        return 0;
    }

    public String getStringValue() {
        if (valueCase == 4) {
            return (String) value;
        }

        return "";
    }

    public ByteString getBytesValue() {
        if (valueCase == 5) {
            return (ByteString) value;
        }

        // When the value is unset or of another kind, this returns the shared empty ByteString; it
        // never returns null, because setBytesValue rejects null.
        return ByteString.EMPTY;
    }

    public void setName(String name) {
        // Unlike the value setters, this also records the name's presence by setting the lowest
        // bit of bitField.
        name.getClass();
        bitField |= 1;
        this.name = name;
    }
}
