/*
 * Actions of a work-plan row, implemented by AddWorkPlanFragment and reached through
 * WorkPlanClickListener: edit the plan (onPlanSaved), show it on the map (onPlanLocated) and ask
 * before deleting it (confirmDelete). Each receives the row's PlanModel.
 */
package unnamed;

public interface PlanActionListener {
    void onPlanSaved(Object plan);

    void onPlanLocated(Object plan);

    void confirmDelete(Object plan);
}
