/*
 * View model of IncomeHistoryFragment. It keeps no state of its own: the history load started by
 * the screen reaches the server through getRepository.
 */
package unnamed;

public final class IncomeHistoryViewModel extends ViewModelHolderActivity {
}
