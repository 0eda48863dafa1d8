/*
 * Holds a shared Results instance and a verify method that rejects a null request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;

public abstract class RequestVerifier {

    public static final Results RESULTS = new Results(26);

    public static final void verify(VerifierContext context, SerialDescriptor request) {
        request.getClass();
        Intrinsics.areEqual(request.getKind(), StructureKind.CLASS.INSTANCE);
    }
}
