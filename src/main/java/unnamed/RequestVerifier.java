/*
 * Holds a shared Results instance and a verify method that rejects a null request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RequestVerifier {

    public static final Results RESULTS = new Results(26);

    public static final void verify(VerifierContext context, VerifiedRequest request) {
        request.getClass();
        Intrinsics.areEqual(request.getState(), RequestState.DEFAULT);
    }
}
