/*
 * View model of ShebaFragment (income and withdrawal). It keeps no state of its own: the income
 * details load and the withdrawal request reach the server through getRepository.
 */
package unnamed;

public final class IncomeViewModel extends ViewModelHolderActivity {
}
