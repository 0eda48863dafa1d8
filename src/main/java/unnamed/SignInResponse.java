/*
 * The second half of a ServicePair. Nothing in the app reads its contents yet.
 */
package unnamed;

public final class SignInResponse {
}
