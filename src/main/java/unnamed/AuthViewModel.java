/*
 * View model of AuthFragment, where a business sends its authentication documents. It keeps no
 * state of its own: the screen hands it to AuthDataCoroutine, which loads the authentication data
 * through getRepository.
 */
package unnamed;

public final class AuthViewModel extends ViewModelHolderActivity {
}
