/*
 * The service-group picker of the coupon form (CouponInfoFragment): two chip boxes that
 * ViewHelpers.addChipSection draws in the given container. The first box lists the coupon groups
 * (the categories of the business's activity field in AppData.data), the second the sub-groups of
 * the groups picked. Tapping a box opens the multi-select dialog (ClickActionHandler's default
 * kind); CallbackAdapter kind 2 (groups) and kind 3 (sub-groups) write the picks back and call
 * refresh. CallbackAdapter2 kind 15 calls refresh once the catalogue is loaded.
 * Each set goes by the names its users give it: the picked group ids are selectedIds,
 * selectedGroupIds and groupIds; the picked sub-group ids (and the "e"-prefixed item ids of a
 * coupon being edited) are visibleIds, selectedChildIds and serviceIds. ClickActionHandler sends
 * groupIds and serviceIds, comma-joined.
 */
package unnamed;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

public final class GroupBoxesHelper {
    public final CouponInfoFragment fragment;
    public final LinearLayout container;
    /** ViewFinder.groupBoxMode: 0 draws the plain boxes, any other value the alternate scheme. */
    public final int mode;
    public final LinkedHashSet selectedIds = new LinkedHashSet();
    public final LinkedHashSet selectedGroupIds = selectedIds;
    public final LinkedHashSet groupIds = selectedIds;
    public final LinkedHashSet visibleIds = new LinkedHashSet();
    public final LinkedHashSet selectedChildIds = visibleIds;
    public final LinkedHashSet serviceIds = visibleIds;

    public GroupBoxesHelper(CouponInfoFragment fragment, LinearLayout container, int mode) {
        this.fragment = fragment;
        this.container = container;
        this.mode = mode;
    }

    /** Redraws both boxes from the catalogue and the current picks. */
    public void refresh() {
        container.removeAllViews();
        // The business's own field when the profile gave one, else the field being browsed.
        int fieldId = ViewFinder.activityFieldId != 0 ? ViewFinder.activityFieldId : AppData.section;
        List sections = AppData.data != null ? AppData.data.getCategories(fieldId) : null;
        if (sections == null) {
            sections = new ArrayList();
        }
        ArrayList groupPairs = new ArrayList();
        ArrayList childPairs = new ArrayList();
        for (Object item : sections) {
            ActivityFieldsResponse.Section section = (ActivityFieldsResponse.Section) item;
            groupPairs.add(new Pair(section.getId(), section.getName()));
            // Only the picked groups offer their sub-groups.
            if (selectedIds.contains(section.getId())) {
                for (ActivityFieldsResponse.InsuranceItem child : section.getItems()) {
                    childPairs.add(new Pair(child.getId(), child.getName()));
                }
            }
        }
        boolean alternate = mode != 0;
        ViewHelpers.addChipSection(fragment, container, "\u06af\u0631\u0648\u0647 \u062e\u062f\u0645\u0627\u062a/\u0645\u062d\u0635\u0648\u0644\u0627\u062a",
                "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", groupPairs, selectedIds, true, alternate, true, 12.0F,
                new CallbackAdapter(this, 2, sections));
        if (!childPairs.isEmpty()) {
            ViewHelpers.addChipSection(fragment, container, "\u0632\u06cc\u0631\u06af\u0631\u0648\u0647\u200c\u0647\u0627",
                    "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", childPairs, visibleIds, true, alternate, false, 12.0F,
                    new CallbackAdapter(this, 3, childPairs));
        }
    }
}
