/*
 * Tells a work-plan card (WorkPlanViewHolder) whether it is shown in the owner's own account,
 * where the plan can be edited and deleted, or to a visitor, who may only read it and find it on
 * the map.
 */
package unnamed;

public interface AccountState {
    boolean isAccountMode();
}
