/*
 * The expertise picker of the business profile forms (BusinessInitialProfileFragment's second
 * step, BusinessUserSubProfileFragment): one box for each expertise group of the chosen activity
 * field, showing the group's name and the expertises picked in it; tapping a box opens a
 * multiple-choice list of that group's expertises. The catalogue is AppData.data.
 * The picked expertise ids are selectedItems (selectedExpertise and selectedBoxes are the same
 * set under the names the screens use); refresh recomputes what the form sends: selectedValues
 * (the picked expertises' keys), selectedIds (their ids), selectedCount, and selectedGroups (the
 * groups holding a pick). A locked controller (an authenticated profile) shows the picks but does
 * not open the lists.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BoxGroupController {
    public final BaseFragment fragment;
    public final ViewGroup container;
    /** True in the sign-up form, which keys the field by selectedActivityId. */
    public final boolean initialForm;
    public int selectedFieldId;
    public int selectedActivityId;
    public boolean locked;
    public final LinkedHashSet selectedItems = new LinkedHashSet();
    public final LinkedHashSet selectedExpertise = selectedItems;
    public final LinkedHashSet selectedBoxes = selectedItems;
    public final LinkedHashSet selectedGroups = new LinkedHashSet();
    /** Expertise keys a saved profile lists. */
    public final ArrayList expertiseList = new ArrayList();
    public final ArrayList boxViews = new ArrayList();
    public final ArrayList selectedValues = new ArrayList();
    public final ArrayList selectedIds = new ArrayList();
    public int selectedCount;

    public BoxGroupController(BaseFragment fragment, ViewGroup container, boolean initialForm) {
        this.fragment = fragment;
        this.container = container;
        this.initialForm = initialForm;
    }

    private List<ActivityFieldsResponse.ExpertiseItem> groups() {
        ActivityFieldsResponse data = AppData.data;
        return data == null ? new ArrayList<>() : data.getGroups(initialForm ? selectedActivityId : selectedFieldId);
    }

    /** Builds one box per group of the current field. */
    public void render() {
        container.removeAllViews();
        boxViews.clear();
        float density = container.getResources().getDisplayMetrics().density;
        for (ActivityFieldsResponse.ExpertiseItem group : groups()) {
            TextView box = new TextView(container.getContext());
            int pad = (int) (12 * density);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(8 * density);
            frame.setStroke(Math.max(1, (int) density), Color.parseColor("#D6E5E9"));
            box.setBackground(frame);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.setMargins(0, pad / 2, 0, pad / 2);
            box.setLayoutParams(params);
            box.setTag(group);
            box.setOnClickListener(view -> openGroup(group));
            container.addView(box);
            boxViews.add(box);
        }
        refresh();
    }

    private void openGroup(ActivityFieldsResponse.ExpertiseItem group) {
        if (locked || group.items == null) {
            return;
        }
        int count = group.items.size();
        String[] names = new String[count];
        boolean[] checked = new boolean[count];
        for (int i = 0; i < count; i++) {
            names[i] = group.items.get(i).getName();
            checked[i] = selectedItems.contains(group.items.get(i).getId());
        }
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(group.getName())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("تایید", (dialog, which) -> {
                    for (int i = 0; i < count; i++) {
                        String id = group.items.get(i).getId();
                        if (checked[i]) {
                            selectedItems.add(id);
                        } else {
                            selectedItems.remove(id);
                        }
                    }
                    refresh();
                })
                .setNegativeButton("انصراف", null)
                .show();
    }

    /** Recomputes the sent values and the boxes' texts from selectedItems. */
    public void refresh() {
        selectedValues.clear();
        selectedIds.clear();
        selectedGroups.clear();
        for (ActivityFieldsResponse.ExpertiseItem group : groups()) {
            ArrayList<String> picked = new ArrayList<>();
            if (group.items != null) {
                for (ActivityFieldsResponse.Expertise item : group.items) {
                    if (selectedItems.contains(item.getId())) {
                        picked.add(item.getName());
                        selectedValues.add(item.getKey());
                        selectedIds.add(item.getId());
                    }
                }
            }
            if (!picked.isEmpty()) {
                selectedGroups.add(group.getKey());
            }
            for (Object view : boxViews) {
                TextView box = (TextView) view;
                if (box.getTag() == group) {
                    box.setText(picked.isEmpty() ? group.getName() : group.getName() + ": " + TextUtils.join("، ", picked));
                    box.setAlpha(locked ? 0.6f : 1.0f);
                }
            }
        }
        selectedCount = selectedIds.size();
    }

    /** The message to show when the form may not be sent, or null. */
    public String validate() {
        refresh();
        if (!boxViews.isEmpty() && selectedCount == 0) {
            return "حداقل یک تخصص یا زمینه فعالیت را انتخاب کنید";
        }
        return null;
    }
}
