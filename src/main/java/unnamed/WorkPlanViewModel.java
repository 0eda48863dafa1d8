/*
 * View model of AddWorkPlanFragment, the list of work plans. It keeps no state of its own: the plan
 * requests reach the server through getRepository.
 */
package unnamed;

public final class WorkPlanViewModel extends ViewModelHolderActivity {
}
