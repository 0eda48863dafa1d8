package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

/** Enum verifier for ProtoMessage's enum field; the enum's values are not known here, so every number is accepted. */
public final class EnumVerifierHolder {
    public static final Internal.EnumVerifier VERIFIER = new Internal.EnumVerifier() {
        @Override
        public boolean isInRange(int number) {
            return true;
        }
    };

    private EnumVerifierHolder() {
    }
}
