/*
 * Binds a PlanModel into one work plan card and picks one of two looks depending on whether
 * accountState is in account mode. bind applies a one-time account restyle, shows or hides the
 * action buttons, then fills in the name, the schedule or times, phones, address, insurance and
 * visit price, hiding each row whose value is empty. Whether a plan's long schedule is expanded is
 * remembered per plan key in expandedKeys, a set handed in through the constructor so it can be
 * shared. bindCount lets deferred layout callbacks ignore results that belong to an older bind.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.PlanModel;
import app.melrivia.repository.model.WorkScheduleDay;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;

public final class WorkPlanViewHolder extends ItemViewHolder2 {
    public final View rootView;
    public final TextView nameView;
    public final ImageView removeButton;
    public final ImageView editButton;
    public final ImageView directionButton;
    public final TextView timeView;
    public final TextView scheduleToggle;
    public final LinearLayout scheduleDaysLayout;
    public final TextView phoneView;
    public final TextView addressView;
    public final TextView insuranceView;
    public final TextView priceView;
    public final ImageView nameIcon;
    public final ImageView timeIcon;
    public final ImageView phoneIcon;
    public final ImageView addressIcon;
    public final ImageView insuranceIcon;
    public final ImageView priceIcon;
    /**
     * Keys of plans whose schedule or times are shown in full; a key is the address id, or name
     * plus address when that id is blank.
     */
    public final LinkedHashSet expandedKeys;
    public final AccountState accountState;
    /** The plan screen's actions (WorkPlanClickListener); null outside a plan screen. */
    public PlanActionListener listener;
    /**
     * Incremented on every bind; a deferred layout callback keeps the value from its own bind and
     * acts only while it still matches.
     */
    public int bindCount;
    /**
     * Set once the account styling has been applied, so that block runs at most once per holder;
     * nothing here ever clears it.
     */
    public boolean accountCardApplied;

    /**
     * Looks up every child view once; the holder is reused across binds, so bind must reset any
     * state it changes.
     */
    public WorkPlanViewHolder(View view, AccountState accountState, LinkedHashSet expandedKeys) {
        super(view);
        this.rootView = view;
        this.accountState = accountState;
        this.expandedKeys = expandedKeys;
        this.removeButton = view.findViewById(R.id.work_plan_remove);
        this.editButton = view.findViewById(R.id.coupon_edit);
        this.directionButton = view.findViewById(R.id.direction);
        this.nameView = view.findViewById(R.id.plan_name);
        this.nameIcon = view.findViewById(R.id.imageView23);
        this.timeView = view.findViewById(R.id.plan_time);
        this.scheduleToggle = view.findViewById(R.id.plan_schedule_toggle);
        this.scheduleDaysLayout = view.findViewById(R.id.plan_schedule_days);
        this.timeIcon = view.findViewById(R.id.imageView22);
        this.phoneView = view.findViewById(R.id.plan_phone);
        this.phoneIcon = view.findViewById(R.id.imageView21);
        this.addressView = view.findViewById(R.id.plan_address);
        this.addressIcon = view.findViewById(R.id.imageView20);
        this.insuranceView = view.findViewById(R.id.plan_insurance);
        this.insuranceIcon = view.findViewById(R.id.imageView19);
        this.priceView = view.findViewById(R.id.visit_price_plan);
        this.priceIcon = view.findViewById(R.id.imageView13);
    }

    @Override
    public final void bind(Object model) {
        final WorkPlanViewHolder vh = this;
        PlanModel m = (PlanModel) model;
        final int bid = ++vh.bindCount;
        // Account styling: card background, 14dp padding, 17dp side margins, bold dark name, dark
        // value texts and larger action icons. The flag is never cleared, so a holder keeps this
        // look even if a later bind sees account mode off.
        if (!vh.accountCardApplied && vh.accountState.isAccountMode()) {
            vh.accountCardApplied = true;
            vh.rootView.setBackgroundResource(R.drawable.background_work_plan_account_card);
            int padding = vh.toPx(14);
            vh.rootView.setPadding(padding, padding, padding, padding);
            ViewGroup.LayoutParams rootCardParams = vh.rootView.getLayoutParams();
            // Margins change only when the parent supplies margin-aware params; otherwise this
            // step is skipped.
            ViewGroup.MarginLayoutParams rootMarginParams = rootCardParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) rootCardParams : null;
            if (rootMarginParams != null) {
                int horizontalMargin = vh.toPx(17);
                rootMarginParams.leftMargin = horizontalMargin;
                rootMarginParams.rightMargin = horizontalMargin;
            }
            // Style 1 is Typeface.BOLD, and the current family is kept.
            vh.nameView.setTypeface(vh.nameView.getTypeface(), 1);
            vh.nameView.setTextColor(Color.parseColor("#333333"));
            Iterator it = CollectionsKt.listOf(vh.phoneView, vh.addressView, vh.insuranceView, vh.priceView).iterator();
            while (it.hasNext()) {
                ((TextView) it.next()).setTextColor(Color.parseColor("#333333"));
            }
            vh.priceView.setTypeface(ResourcesCompat.getFont(vh.rootView.getContext(), R.font.iran_sans));
            Iterator it2 = CollectionsKt.listOf(vh.phoneIcon, vh.addressIcon, vh.insuranceIcon, vh.priceIcon).iterator();
            while (it2.hasNext()) {
                ViewGroup.LayoutParams iconParams = ((ImageView) it2.next()).getLayoutParams();
                ViewGroup.MarginLayoutParams iconMarginParams = iconParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) iconParams : null;
                if (iconMarginParams != null) {
                    // Every value-row icon gets the same 20dp top margin, while the time icon
                    // below gets 14dp instead.
                    iconMarginParams.topMargin = vh.toPx(20);
                }
            }
            ViewGroup.LayoutParams timeParams = vh.timeIcon.getLayoutParams();
            ViewGroup.MarginLayoutParams timeMarginParams = timeParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) timeParams : null;
            if (timeMarginParams != null) {
                timeMarginParams.topMargin = vh.toPx(14);
            }
            Iterator it3 = CollectionsKt.listOf(vh.editButton, vh.removeButton).iterator();
            while (it3.hasNext()) {
                ImageView actionIcon = (ImageView) it3.next();
                ViewGroup.LayoutParams actionParams = actionIcon.getLayoutParams();
                // Edit and remove become 28dp squares with 7dp padding, which leaves a 14dp area
                // for the glyph (28 - 2 × 7).
                actionParams.width = vh.toPx(28);
                actionParams.height = vh.toPx(28);
                actionIcon.setLayoutParams(actionParams);
                actionIcon.setBackgroundResource(R.drawable.background_work_plan_account_edit);
                int actionPadding = vh.toPx(7);
                actionIcon.setPadding(actionPadding, actionPadding, actionPadding, actionPadding);
            }
            vh.editButton.setImageResource(R.drawable.ic_fa_edit);
            vh.nameView.setMinHeight(vh.toPx(28));
            vh.nameView.setMinimumHeight(vh.toPx(28));
            // 21 is Gravity.RIGHT | CENTER_VERTICAL (5 | 16).
            vh.nameView.setGravity(21);
            ViewGroup.LayoutParams nameIconParams = vh.nameIcon.getLayoutParams();
            ViewGroup.MarginLayoutParams nameIconMarginParams = nameIconParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) nameIconParams : null;
            if (nameIconMarginParams != null) {
                nameIconMarginParams.topMargin = vh.toPx(3);
            }
            ViewGroup.LayoutParams deleteParams = vh.removeButton.getLayoutParams();
            ViewGroup.MarginLayoutParams deleteMarginParams = deleteParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) deleteParams : null;
            if (deleteMarginParams != null) {
                deleteMarginParams.leftMargin = vh.toPx(8);
            }
        }
        // Remove shows only in account mode, for deletable plans, and when more than one item
        // exists, so the last plan cannot be removed from here. With no adapter attached the count
        // is taken as 2, which lets the button show.
        if (!vh.accountState.isAccountMode() || !m.getCanDelete() || ((vh.getBindingAdapter() != null ? vh.getBindingAdapter().getItemCount() : 2) <= 1)) {
            ViewUtils.hide(vh.removeButton);
        } else {
            ViewUtils.show(vh.removeButton);
            // Listener mode 0 is used for remove, 1 for edit and 2 for direction; each listener
            // gets the current model, and a rebind replaces the previous listener.
            vh.removeButton.setOnClickListener(new WorkPlanClickListener(vh, m, 0));
        }
        if (vh.accountState.isAccountMode()) {
            ViewUtils.show(vh.editButton);
            vh.editButton.setOnClickListener(new WorkPlanClickListener(vh, m, 1));
        } else {
            ViewUtils.hide(vh.editButton);
        }
        // Outside account mode both buttons are forced to GONE (8) directly, whatever the hide
        // helper left them as.
        if (!vh.accountState.isAccountMode()) {
            vh.editButton.setVisibility(View.GONE);
            vh.removeButton.setVisibility(View.GONE);
        }
        // Non-account look: the direction button becomes a 24dp chip centred vertically on
        // imageView21, and header spacing, barriers and phone padding are rearranged. This block
        // has no one-time flag, so it reruns on every bind.
        if (vh.accountState.isAccountMode()) {
            vh.directionButton.setVisibility(View.GONE);
        } else {
            final PlanModel planModel4 = m;
            ViewUtils.show(vh.directionButton);
            vh.directionButton.setOnClickListener(new WorkPlanClickListener(vh, planModel4, 2));
            float density = vh.directionButton.getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams directionParams = vh.directionButton.getLayoutParams();
            ConstraintLayout.LayoutParams directionLayoutParams = (ConstraintLayout.LayoutParams) directionParams;
            // Sizes here multiply by density and truncate, like toPx; at density 3 the button is
            // 72px with 12px padding.
            int size = (int) (24.0f * density);
            directionLayoutParams.width = size;
            directionLayoutParams.height = size;
            directionLayoutParams.topToTop = R.id.imageView21;
            directionLayoutParams.bottomToBottom = R.id.imageView21;
            vh.directionButton.setLayoutParams(directionLayoutParams);
            vh.directionButton.setBackgroundResource(R.drawable.background_search_result_chip);
            vh.directionButton.setImageResource(R.drawable.ic_coupon_navigation);
            vh.directionButton.setImageTintList(null);
            int directionPadding = (int) (4.0f * density);
            vh.directionButton.setPadding(directionPadding, directionPadding, directionPadding, directionPadding);
            vh.nameView.setMinHeight((int) (22.0f * density));
            // setMinHeight sets the TextView minimum, and setMinimumHeight(0) clears the View
            // minimum, so only the 22dp value applies.
            vh.nameView.setMinimumHeight(0);
            vh.nameView.setGravity(21);
            View divider = vh.rootView.findViewById(R.id.plan_divider);
            divider.setVisibility(View.GONE);
            ViewGroup.LayoutParams dividerParams = divider.getLayoutParams();
            // These casts assume the layout gives the divider and the time icon margin params; any
            // other params type throws ClassCastException.
            ViewGroup.MarginLayoutParams dividerMarginParams = (ViewGroup.MarginLayoutParams) dividerParams;
            dividerMarginParams.topMargin = 0;
            divider.setLayoutParams(dividerMarginParams);
            View timeIconView = vh.rootView.findViewById(R.id.imageView22);
            ViewGroup.LayoutParams timeIconParams = timeIconView.getLayoutParams();
            ViewGroup.MarginLayoutParams timeIconMarginParams = (ViewGroup.MarginLayoutParams) timeIconParams;
            timeIconMarginParams.topMargin = (int) (10.0f * density);
            timeIconView.setLayoutParams(timeIconMarginParams);
            Barrier headerBarrier = (Barrier) vh.rootView.findViewById(R.id.plan_header_bottom);
            // The barriers are re-pointed in code: the header bottom follows the name and its
            // icon, and the action barrier follows edit and remove.
            headerBarrier.setReferencedIds(new int[]{R.id.plan_name, R.id.imageView23});
            Barrier actionBarrier = (Barrier) vh.rootView.findViewById(R.id.action_barrier);
            actionBarrier.setReferencedIds(new int[]{R.id.coupon_edit, R.id.work_plan_remove});
            View phoneRow = vh.rootView.findViewById(R.id.plan_phone);
            // Only the left padding changes, to 34dp; the other three sides keep their current
            // values.
            phoneRow.setPadding((int) (34.0f * density), phoneRow.getPaddingTop(), phoneRow.getPaddingRight(), phoneRow.getPaddingBottom());
        }

        String name = m.getName();
        TextView textView = vh.nameView;
        ImageView imageView = vh.nameIcon;
        bindTextOrHide(name, textView, imageView);

        // A null schedule is treated as empty. Only active days with at least one interval are
        // kept, and the rest are sorted by SortKeyComparator(18).
        Iterable workSchedule = m.getWorkSchedule();
        if (workSchedule == null) {
            workSchedule = CollectionsKt.emptyList();
        }
        Iterable filteredSchedule = workSchedule;
        ArrayList scheduleList = new ArrayList();
        Iterator it = filteredSchedule.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            if (((WorkScheduleDay) element).isActive() && true ^ ((WorkScheduleDay) element).getIntervals().isEmpty()) {
                scheduleList.add(element);
            }
        }
        List list = CollectionsKt.sortedWith(scheduleList, new SortKeyComparator(18));

        String times = m.getTimes();
        // Null times become an empty string, which bindTextOrHide then hides.
        String timesText = times == null ? "" : times;
        bindTextOrHide(timesText, vh.timeView, vh.timeIcon);

        // Key for expandedKeys: the address id, or name concatenated with address when the id is
        // null or blank. For example, name "Clinic" and address "Main St" give "ClinicMain St",
        // and a null address appends the text "null".
        String idOrName = m.getAddressId();
        if (idOrName == null) {
            idOrName = "";
        }
        if (StringsKt.isBlank(idOrName)) {
            idOrName = m.getName() + m.getAddress();
        }

        // Clears everything an earlier bind of this recycled holder may have set: the toggle, its
        // listener, the day rows and the time text's line limits.
        vh.scheduleToggle.setVisibility(View.GONE);
        vh.scheduleToggle.setOnClickListener(null);
        vh.scheduleDaysLayout.removeAllViews();
        vh.scheduleDaysLayout.setVisibility(View.GONE);
        vh.timeView.setMaxLines(Integer.MAX_VALUE);
        vh.timeView.setEllipsize(null);

        // A non-empty schedule replaces the plain times text with one row per day; the dialog
        // listener receives the same key and list.
        if (!list.isEmpty()) {
            vh.timeView.setVisibility(View.GONE);
            vh.scheduleDaysLayout.setVisibility(View.VISIBLE);
            vh.timeIcon.setVisibility(View.VISIBLE);
            buildScheduleDays(vh, idOrName, list);
            vh.scheduleToggle.setOnClickListener(new DialogClickListener(vh, idOrName, list, 9));
        } else if (vh.timeView.getVisibility() == View.VISIBLE) {
            if (vh.timeView.isLaidOut() && !vh.timeView.isLayoutRequested()) {
                if (bid == vh.bindCount) {
                    // For example, with 6 lines the toggle shows and, unless the key is expanded,
                    // the text is clipped to 4 lines with an ellipsis; with 3 lines the toggle is
                    // hidden and there is no limit.
                    boolean needsExpansion = vh.timeView.getLineCount() > 4;
                    vh.scheduleToggle.setVisibility(needsExpansion ? View.VISIBLE : View.GONE);
                    updateTimeExpansion(vh, idOrName, needsExpansion);
                    vh.scheduleToggle.setOnClickListener(new ExpandClickListener(vh, idOrName, needsExpansion));
                }
            } else {
                vh.timeView.addOnLayoutChangeListener(new LayoutChangeListener(bid, vh, idOrName));
            }
        }

        // Phones are kept only when non-null, non-blank and not the texts "null" or "0"; for
        // example, ("0211234", "0") gives just "0211234". The separator depends on the mode.
        Iterable phoneNumbers = CollectionsKt.listOf(m.getTelephone(), m.getTelephone2());
        ArrayList phoneList = new ArrayList();
        Iterator it2 = phoneNumbers.iterator();
        while (it2.hasNext()) {
            Object element = it2.next();
            String phone = (String) element;
            if (phone != null && !StringsKt.isBlank(phone) && !phone.equals("null") && !phone.equals("0")) {
                phoneList.add(element);
            }
        }
        String phoneText = CollectionsKt.joinToString(phoneList, vh.accountState.isAccountMode() ? " ، " : " • ", "", "", -1, "...", null);
        bindTextOrHide(phoneText, vh.phoneView, vh.phoneIcon);

        String address = m.getAddress();
        bindTextOrHide(address, vh.addressView, vh.addressIcon);

        // Installment names win when present and non-blank; otherwise insurance names are used,
        // and if those are empty too the row is hidden.
        String insuranceText = m.getInstallmentNames();
        if (insuranceText != null) {
            if (StringsKt.isBlank(insuranceText)) {
                insuranceText = null;
            }
            if (insuranceText == null) {
                insuranceText = m.getInsuranceNames();
            }
        } else {
            insuranceText = m.getInsuranceNames();
        }
        bindTextOrHide(insuranceText, vh.insuranceView, vh.insuranceIcon);

        // The visit text is normalised to a number, e.g. "۱۲۰٬۰۰۰" → "120٬000" → separators
        // removed → "120000" → 120000.
        String vizitStr = m.getVizit();
        // Convert Persian and Arabic-Indic digits to ASCII digits
        StringBuilder persianDigitsBuilder = new StringBuilder(vizitStr.length());
        int idx = 0;
        while (idx < vizitStr.length()) {
            char c = vizitStr.charAt(idx);
            // ۰ to ۹ are 1776 to 1785, and subtracting 1728 maps them to '0' to '9' (48 to 57); ٠
            // to ٩ are 1632 to 1641, and subtracting 1584 does the same. For example, 1781 becomes
            // 53, which is '5'.
            if (1776 <= c ? c < 1786 : false) {
                c = (char) (c - 1728);
            } else if (1632 <= c ? c < 1642 : false) {
                c = (char) (c - 1584);
            }
            persianDigitsBuilder.append(c);
            idx++;
        }
        String persianDigits = persianDigitsBuilder.toString();
        // Removes the ASCII comma, the Arabic thousands separator, the Arabic comma and all
        // whitespace before the digits are picked out.
        Pattern pattern = Pattern.compile("[,٬،\\s]");
        String cleanedVizit = pattern.matcher(persianDigits).replaceAll("");
        StringBuilder digitsOnlyBuilder = new StringBuilder();
        for (idx = 0; idx < cleanedVizit.length(); idx++) {
            char ch = cleanedVizit.charAt(idx);
            // Character.isDigit also accepts digits from other scripts, and those pass through
            // unconverted.
            if (Character.isDigit(ch)) {
                digitsOnlyBuilder.append(ch);
            }
        }
        String digitsOnly = digitsOnlyBuilder.toString();
        Long amount = StringsKt.toLongOrNull(digitsOnly);
        // A null parse result counts as 0, and a zero price hides both the price text and its
        // icon.
        long availablePayValue = amount == null ? 0L : amount.longValue();

        if (availablePayValue != 0) {
            // Locale.US grouping produces ASCII digits with commas, so 120000 becomes "120,000";
            // account mode also adds a leading label.
            String formatted = NumberFormat.getIntegerInstance(Locale.US).format(availablePayValue);
            String priceText;
            if (vh.accountState.isAccountMode()) {
                priceText = "حق ویزیت : " + formatted + " تومان";
            } else {
                priceText = formatted + " تومان";
            }
            vh.priceView.setText(priceText);
            ViewUtils.show(vh.priceView);
            ViewUtils.show(vh.priceIcon);
        } else {
            ViewUtils.hide(vh.priceView);
            ViewUtils.hide(vh.priceIcon);
        }
    }

    /**
     * isExpanded here means the text needs more than 4 lines, while isExpanded2 means the key is
     * in expandedKeys. The text is capped at 4 lines with an end ellipsis only when it needs this
     * and the key isn't expanded; the toggle label depends only on the key.
     */
    public static final void updateTimeExpansion(WorkPlanViewHolder vh, String dateText, boolean isExpanded) {
        boolean isExpanded2 = vh.expandedKeys.contains(dateText);
        vh.timeView.setMaxLines(isExpanded2 || !isExpanded ? Integer.MAX_VALUE : 4);
        vh.timeView.setEllipsize(isExpanded2 || !isExpanded ? null : TextUtils.TruncateAt.END);
        vh.scheduleToggle.setText(isExpanded2 ? "کمتر" : "بیشتر");
    }

    /**
     * Rebuilds the day rows from scratch: formats the schedule into day and times pairs, sizes a
     * shared day column from the widest label, and shows every row when the key is expanded or
     * only the first 3 otherwise. The toggle shows only when there are more than 3 formatted rows,
     * so with 5 rows collapsed, 3 appear.
     */
    public static final void buildScheduleDays(WorkPlanViewHolder vh, String dateText, List schedule) {
        vh.scheduleDaysLayout.removeAllViews();
        boolean isExpanded = vh.expandedKeys.contains(dateText);
        List formattedSchedule = WorkScheduleFormatter.formatSchedule(schedule);
        // This view is never added to the layout; it only supplies a TextPaint with the same size,
        // font and bold style as the day labels.
        TextView measureTextView = vh.createTextView("", true);
        TextPaint textPaint = measureTextView.getPaint();
        int labelColumnWidth = WorkScheduleFormatter.maxTextWidth(formattedSchedule, textPaint, vh.toPx(72), vh.toPx(4));
        Iterable iterableToShow = isExpanded ? formattedSchedule : CollectionsKt.take(formattedSchedule, 3);
        int index = 0;
        Iterator it = iterableToShow.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            int idx = index++;
            // Guards against the index counter wrapping past Integer.MAX_VALUE.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair s = (Pair) element;
            String day = (String) s.getFirst();
            String times = (String) s.getSecond();
            LinearLayout rowLayout = new LinearLayout(vh.rootView.getContext());
            // Horizontal, left-to-right and top-aligned (0, 0, 48). The times are added first and
            // fill the remaining width with weight 1, so the fixed-width day column ends up on the
            // right.
            rowLayout.setOrientation(0);
            rowLayout.setLayoutDirection(0);
            rowLayout.setGravity(48);
            TextView timeTextView = vh.createTextView(times, false);
            LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            timeParams.rightMargin = vh.toPx(8);
            timeTextView.setLayoutParams(timeParams);
            rowLayout.addView(timeTextView);
            TextView dayTextView = vh.createTextView(day, true);
            dayTextView.setLayoutParams(new LinearLayout.LayoutParams(labelColumnWidth, -2));
            rowLayout.addView(dayTextView);
            if (vh.accountState.isAccountMode()) {
                // In account mode, every row after the first is preceded by a 1dp dashed divider,
                // and layer type 1 is software rendering.
                if (idx > 0) {
                    View dividerView = new View(vh.rootView.getContext());
                    dividerView.setBackgroundResource(R.drawable.background_work_plan_day_dash);
                    dividerView.setLayoutParams(new LinearLayout.LayoutParams(-1, vh.toPx(1)));
                    dividerView.setLayerType(1, null);
                    vh.scheduleDaysLayout.addView(dividerView);
                }
                int dayVerticalPadding = vh.toPx(6);
                // Rows get 6dp bottom padding, and 6dp top padding except the first row, which
                // sits flush with the top.
                int topPadding = idx > 0 ? dayVerticalPadding : 0;
                rowLayout.setPadding(0, topPadding, 0, dayVerticalPadding);
            }
            vh.scheduleDaysLayout.addView(rowLayout);
        }
        vh.scheduleToggle.setVisibility(formattedSchedule.size() > 3 ? View.VISIBLE : View.GONE);
        vh.scheduleToggle.setText(isExpanded ? "کمتر" : "بیشتر");
    }

    /**
     * Shows the text and icon together, or hides both when the value is null, blank, or exactly
     * "0" or "null", so these placeholder values never appear.
     */
    public static void bindTextOrHide(String str, TextView valueView, ImageView iconView) {
        if (str == null || StringsKt.isBlank(str) || str.equals("0") || str.equals("null")) {
            ViewUtils.hide(valueView);
            ViewUtils.hide(iconView);
            return;
        }
        ViewUtils.show(valueView);
        valueView.setText(str);
        ViewUtils.show(iconView);
    }

    /**
     * Multiplies by display density and truncates toward zero; for example, 14dp at density 2.75
     * is 38.5, which becomes 38px.
     */
    public final int toPx(int dp) {
        return (int) (dp * this.rootView.getResources().getDisplayMetrics().density);
    }

    /**
     * Builds an unattached 12sp label with a 22dp minimum height, right-aligned and vertically
     * centred (21), right-to-left text direction (4), in iran_sans. Bold applies only when
     * requested and in account mode; the colour is darker in account mode.
     */
    public final TextView createTextView(String str, boolean bold) {
        TextView textView = new TextView(this.rootView.getContext());
        textView.setText(str);
        textView.setTextSize(12.0f);
        textView.setMinHeight(toPx(22));
        textView.setIncludeFontPadding(false);
        textView.setGravity(21);
        textView.setTextDirection(4);
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.iran_sans));
        if (bold && this.accountState.isAccountMode()) {
            textView.setTypeface(textView.getTypeface(), 1);
        }
        textView.setTextColor(Color.parseColor(this.accountState.isAccountMode() ? "#333333" : "#343F43"));
        return textView;
    }
}
