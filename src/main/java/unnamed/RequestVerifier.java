/*
 * Holds a shared Results instance and a verify method that rejects a null request.
 */
package unnamed;

public abstract class RequestVerifier {

    public static final Results RESULTS = new Results(26);

    public static final void verify(VerifierContext context, VerifiedRequest request) {
        request.getClass();
        Errors.areEqual(request.getState(), RequestState.DEFAULT);
    }
}
