/*
 * Applies a work-plan item's region to the owner's region field and townId. The constructor whose
 * first parameter is the fragment creates kind 0. Kind 0 only posts a kind-1 runnable onto the
 * filter container, so the region is applied on a later pass of the message loop. Kind 1 sets the
 * field text and the parsed town id.
 */
package unnamed;

import app.melrivia.repository.model.WorkPlanOptionsModel;
import kotlin.text.StringsKt;

public final class RegionSelectRunnable implements Runnable {
    public final int kind;
    public final WorkPlanOptionsModel.Item item;
    public final AddWorkPlanFragment2 owner;

    public RegionSelectRunnable(AddWorkPlanFragment2 owner, WorkPlanOptionsModel.Item item) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Swapping the parameter order is the only thing that selects kind 1.
     */
    public RegionSelectRunnable(WorkPlanOptionsModel.Item item, AddWorkPlanFragment2 owner) {
        this.kind = 1;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FilterSpinners filterSpinners = owner.filterSpinners;
                filterSpinners.getClass();
                filterSpinners.container.post(new RegionSelectRunnable(item, owner));
                return;
            default:
                String regionName = item.getRegionName();
                if (regionName == null) {
                    regionName = "";
                }
                if (!StringsKt.isBlank(regionName)) {
                    FilterSpinners filterSpinners2 = owner.filterSpinners;
                    filterSpinners2.getClass();
                    // Passing false to setText changes the text without running the autocomplete
                    // filter.
                    filterSpinners2.regionField.setText(regionName, false);
                    String regionId = item.getRegionId();
                    // Example: a region id of "12" gives townId 12, while null or "abc" leaves it
                    // at 0.
                    long townId = 0L;
                    if (regionId != null) {
                        Long parsed = StringsKt.toLongOrNull(regionId);
                        if (parsed != null) {
                            townId = parsed;
                        }
                    }
                    owner.townId = townId;
                    return;
                }
                // A null or blank region name clears the field and sets townId back to 0.
                FilterSpinners filterSpinners3 = owner.filterSpinners;
                filterSpinners3.getClass();
                filterSpinners3.regionField.setText("", false);
                owner.townId = 0L;
        }
    }
}
