/*
 * The platform of a client, as a protobuf enum. Each constant carries its wire number from 0 to 3,
 * and getNumber returns that number.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum PlatformType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    PlatformType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
