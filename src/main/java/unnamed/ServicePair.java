/*
 * Immutable pairing of an AuthResult with a SignInResponse.
 */
package unnamed;

public final class ServicePair {
    public final AuthResult first;
    public final SignInResponse second;

    public ServicePair(AuthResult authResult, SignInResponse signInResponse) {
        this.first = authResult;
        this.second = signInResponse;
    }
}
