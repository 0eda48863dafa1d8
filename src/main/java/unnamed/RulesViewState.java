/*
 * View model of RulesFragment. It keeps no state of its own: the rules load started by the screen
 * reaches the server through getRepository.
 */
package unnamed;

public final class RulesViewState extends ViewModelHolderActivity {
}
