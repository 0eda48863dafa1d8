/*
 * RecyclerView adapter for a paged list of coin transactions. Position 0 is a filter header with
 * two chip rows, and the last position is a footer showing emptyText. Every position between them
 * maps to items[position - 1], which mixes month header strings with Transaction objects; addItems
 * appends pages and inserts those headers. sortKey and filterKey pick the highlighted chips, and
 * sortKey "bought" switches transaction rows from coin rows built in code to inflated coupon
 * cards. Chip clicks reach FilterSelectListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;
import app.melrivia.repository.model.TransactionResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;
import kotlin.ranges.RangesKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import java.util.HashSet;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * Footer text; a blank value leaves the footer empty.
     */
    public String emptyText = "";
    /**
     * A String entry marks a month header; any other entry is cast to
     * TransactionResponse.Transaction. Adapter position p reads index p - 1.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Maps a month to the first transaction of that month's run in items; headers read
     * getMonthCoin and getMonthTitle from it. A month that reappears after a different month
     * overwrites its entry.
     */
    public final LinkedHashMap transactionsByMonth = new LinkedHashMap();
    public final CouponActionListener actionListener;
    public final CoinStepsFragment viewModel;
    /**
     * filterKey selects the chip in the second header row, and its value "walk" switches earned
     * rows to the step-progress layout. sortKey selects the first row's chip and the row type.
     */
    public String filterKey;
    public String sortKey;

    public TransactionAdapter(CoinStepsFragment walkFragment) {
        this.viewModel = walkFragment;
        // These defaults match the first chip of each header row, so the header starts with one
        // highlighted chip per row.
        this.sortKey = "earned";
        this.filterKey = "walk";
        this.actionListener = new CouponActionListener(this);
    }

    /**
     * Builds one rounded row of equally wide chips from (key, label, optional icon pair) triples
     * and appends it to linearLayout. The chip whose key equals str gets white text and the second
     * icon of its pair; the others get grey text and the first icon. z picks the highlight colour
     * (false for the sort row, true for the filter row). Each chip's click listener receives
     * function1Like and that chip's key.
     */
    public static void addFilterChips(LinearLayout linearLayout, TransactionAdapter transactionAdapter, List list, String str, boolean z, Function1Like function1Like) {
        LinearLayout linearLayout2 = new LinearLayout(linearLayout.getContext());
        int dp = dp(linearLayout, 3.0f);
        linearLayout2.setPadding(dp, dp, dp, dp);
        linearLayout2.setBackgroundResource(R.drawable.background_used_filter);

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Triple comparisonRow = (Triple) iterator.next();
            String str3 = (String) comparisonRow.getFirst();
            String str4 = (String) comparisonRow.getSecond();
            Pair filterTab = (Pair) comparisonRow.getThird();
            boolean equals = Intrinsics.areEqual(str3, str);
            LinearLayout linearLayout3 = new LinearLayout(linearLayout.getContext());
            // 17 is Gravity.CENTER.
            linearLayout3.setGravity(17);
            // Only the selected chip gets a rounded highlight
            GradientDrawable gradientDrawable = null;
            if (equals) {
                gradientDrawable = new GradientDrawable();
                // The first commit left these colours empty (parseColor throws on ""): placeholder
                // colours dark enough for the white selected text, one per chip row.
                gradientDrawable.setColor(Color.parseColor(z ? "#1565C0" : "#2E7D32"));
                gradientDrawable.setCornerRadius(999.0f);
            }
            // A null background leaves an unselected chip showing only the row's shared
            // background.
            linearLayout3.setBackground(gradientDrawable);
            linearLayout3.addView(createText(linearLayout, str4, 12.0f, equals ? -1 : Color.parseColor("#424242"), equals));
            if (filterTab != null) {
                // The selected chip's icon is drawn 2dp larger.
                float f2 = equals ? 18.0f : 16.0f;
                ImageView imageView = new ImageView(linearLayout3.getContext());
                imageView.setImageResource(((Number) (equals ? filterTab.getSecond() : filterTab.getFirst())).intValue());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        dp(linearLayout, f2), dp(linearLayout, f2));
                layoutParams.setMarginStart(dp(linearLayout, 4.0f));
                linearLayout3.addView(imageView, layoutParams);
            }
            linearLayout3.setOnClickListener(new KeyClickListener(function1Like, str3, 1));
            // Width 0 with weight 1 gives every chip an equal share of the row, and each chip is
            // 23dp tall.
            linearLayout2.addView(linearLayout3, new LinearLayout.LayoutParams(0, dp(linearLayout, 23.0f), 1.0f));
        }
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        // The second row added gets 6dp of space above it and the first row gets 4dp.
        layoutParams2.topMargin = dp(linearLayout, linearLayout.getChildCount() > 0 ? 6.0f : 4.0f);
        linearLayout.addView(linearLayout2, layoutParams2);
    }

    /**
     * Row made of a square coin icon f dp wide followed by bold 12sp text in a fixed colour;
     * gravity 16 centres both vertically.
     */
    public static LinearLayout createCoinRow(View view, String str, float f) {
        LinearLayout linearLayout = new LinearLayout(view.getContext());
        linearLayout.setGravity(16);
        Context context = view.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.coin);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                dp(view, f), dp(view, f));
        layoutParams.setMarginEnd(dp(view, 4.0f));
        linearLayout.addView(imageView, layoutParams);
        linearLayout.addView(createText(view, str, 12.0f, -16756372, true));
        return linearLayout;
    }

    /**
     * Converts dp to pixels by truncation, e.g. 3dp at density 2.75 gives 8.25, stored as 8.
     */
    public static int dp(View view, float f) {
        return (int) (f * view.getResources().getDisplayMetrics().density);
    }

    /**
     * Sets f as both side margins and f2 and f3 as the top and bottom margins, all in dp. Existing
     * RecyclerView.LayoutParams are reused, so their width and height survive. Any other kind is
     * replaced by MATCH_PARENT width and WRAP_CONTENT height.
     */
    public static void setMargins(View view, float f, float f2, float f3) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        RecyclerView.LayoutParams recyclerLayoutParams = layoutParams instanceof RecyclerView.LayoutParams ? (RecyclerView.LayoutParams) layoutParams : null;
        if (recyclerLayoutParams == null) {
            recyclerLayoutParams = new RecyclerView.LayoutParams(-1, -2);
        }
        recyclerLayoutParams.leftMargin = dp(view, f);
        recyclerLayoutParams.rightMargin = dp(view, f);
        recyclerLayoutParams.topMargin = dp(view, f2);
        recyclerLayoutParams.bottomMargin = dp(view, f3);
        view.setLayoutParams(recyclerLayoutParams);
    }

    /**
     * Single-line label in the bold font when z is true, otherwise the regular font; f is in sp,
     * the unit setTextSize(float) uses.
     */
    public static TextView createText(View view, String str, float f, int i, boolean z) {
        TextView textView = new TextView(view.getContext());
        textView.setText(str);
        textView.setTextSize(f);
        textView.setTextColor(i);
        textView.setTypeface(ResourcesCompat.getFont(view.getContext(), z ? R.font.iran_sans_bold : R.font.iran_sans_regular));
        textView.setIncludeFontPadding(false);
        textView.setMaxLines(1);
        return textView;
    }

    // One filter header row and one footer row surround the items
    @Override
    public final int getItemCount() {
        // With no items the count is 2: the header at position 0 and the footer at position 1.
        return this.items.size() + 2;
    }

    @Override
    public final int getItemViewType(int i) {
        ArrayList arrayList = this.items;
        if (i == 0) {
            return 0;
        }
        // The footer is checked before the items lookup, because its index position - 1 equals
        // items.size() and would be out of range. Example: 3 items give 5 positions, with the
        // footer at 4 and the items at 1 to 3.
        if (i == getItemCount() - 1) {
            return 4;
        }
        if (arrayList.get(i - 1) instanceof String) {
            return 1;
        }
        // Transaction rows follow the current sortKey, so changing it changes the type of every
        // transaction row.
        return Intrinsics.areEqual(this.sortKey, "bought") ? 3 : 2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Branches that fill a LinearLayout clear and rebuild it, because holders are recycled
        // between positions.
        View view = viewHolder.itemView;
        int itemViewType = getItemViewType(i);
        // str is the status label shown for used coupons; it is the same text as the label of the
        // "1" filter chip.
        String str = "استفاده شده";
        if (itemViewType != 0) {
            // str2 is the sign put before earned amounts.
            String str2 = "+";
            ArrayList arrayList = this.items;
            if (itemViewType != 1) {
                if (itemViewType != 2) {
                    if (itemViewType != 3) {
                        if (itemViewType == 4) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            linearLayout.removeAllViews();
                            // The footer stays empty when emptyText is blank, including whitespace
                            // only.
                            if (!StringsKt.isBlank(this.emptyText)) {
                                TextView createText = createText(linearLayout, this.emptyText, 12.0f, -9079435, false);
                                createText.setGravity(17);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                layoutParams.topMargin = dp(linearLayout, 24.0f);
                                layoutParams.bottomMargin = dp(linearLayout, 24.0f);
                                linearLayout.addView(createText, layoutParams);
                                return;
                            }
                        }
                        return;
                    }
                    CouponViewHolder couponCardBinder = (CouponViewHolder) viewHolder;
                    // In bought mode every non-String entry becomes a coupon card.
                    TransactionResponse.Transaction transaction = (TransactionResponse.Transaction) arrayList.get(i - 1);
                    String couponId = transaction.getCoinCouponId();
                    String title = transaction.getTitle();
                    String businessTitle = transaction.getBusinessTitle();
                    // A null business title, rate, address or image becomes an empty string before
                    // formatting.
                    String desc = StringsKt.trim(TextFormatter.format(businessTitle == null ? "" : businessTitle)).toString();
                    // Only an authenticated value of 2 counts as authenticated.
                    boolean z2 = transaction.getAuthenticated() == 2;
                    String rate = transaction.getRate();
                    String rateText = rate == null ? "" : rate;
                    String rateLabel = transaction.getPercentText();
                    // Spent coins are shown with a leading minus.
                    String finalPriceLabel = "-".concat(CoroutineLauncher.formatAmount(transaction.getCoin()));
                    String addressShow = transaction.getAddressShow();
                    String authenticateText = TextFormatter.format(addressShow == null ? "" : addressShow);
                    String image = transaction.getImage();
                    String amazImageUrl = image == null ? "" : image;
                    String codeLabel = "coin";
                    String wageTypeLabel = " ";

                    couponCardBinder.bindCoupon(TransactionCouponsKt.boughtCoinCoupon(title, amazImageUrl, authenticateText, desc,
                            rateText, z2,
                            codeLabel, couponId, finalPriceLabel,
                            wageTypeLabel, rateLabel));
                    String code = transaction.getCode();
                    // The first line is the date, followed by " - " and the time only when the
                    // time is not blank; the second line is the expiry.
                    List w = CollectionsKt.listOf(new String[]{
                            "" + transaction.getDate() + (!StringsKt.isBlank(transaction.getTime()) ? " - " + transaction.getTime() : ""),
                            "اعتبار: " + transaction.getExpire()});

                    // A used coupon shows the used label even if it has also expired. Otherwise an
                    // expired coupon shows the expiry label, and any other coupon shows nothing.
                    String code2 = transaction.getUsed() != 1
                            ? transaction.getExpired() == 1 ? "اتمام اعتبار" : ""
                            : str;

                    couponCardBinder.bindDiscountCode(code, code2, w);
                    return;
                }
                LinearLayout linearLayout2 = (LinearLayout) view;
                TransactionResponse.Transaction transaction2 = (TransactionResponse.Transaction) arrayList.get(i - 1);
                linearLayout2.removeAllViews();
                // Earned rows get 12dp side margins and no vertical margin; the divider below
                // separates them instead.
                setMargins(linearLayout2, 12.0f, 0.0f, 0.0f);
                linearLayout2.setGravity(16);
                int dp3 = dp(linearLayout2, 4.0f);
                int dp4 = dp(linearLayout2, 9.0f);
                int dp5 = dp(linearLayout2, 4.0f);
                int dp6 = dp(linearLayout2, 10.3f);
                linearLayout2.setPadding(dp3, dp4, dp5, dp6);
                // Thin divider line at the bottom of the row
                LayerDrawable layerDrawable = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(-1117453)});
                // 87 is Gravity.BOTTOM | FILL_HORIZONTAL, so the single 1dp-high layer spans the
                // full width along the bottom edge.
                layerDrawable.setLayerGravity(0, 87);
                layerDrawable.setLayerHeight(0, dp(linearLayout2, 1.0f));
                linearLayout2.setBackground(layerDrawable);
                // The amount is prefixed with "+" and shown next to an 18dp coin.
                linearLayout2.addView(createCoinRow(linearLayout2, str2.concat(CoroutineLauncher.formatAmount(transaction2.getCoin())), 18.0f));
                Context context = linearLayout2.getContext();
                LinearLayout linearLayout3 = new LinearLayout(context);
                linearLayout3.setOrientation(1);
                // 8388613 is Gravity.END.
                linearLayout3.setGravity(8388613);
                if (Intrinsics.areEqual(this.filterKey, "walk")) {
                    // Steps are grouped with US separators whatever the device locale, e.g. 12345
                    // becomes "12,345".
                    TextView createText2 = createText(linearLayout2, NumberFormat.getIntegerInstance(Locale.US).format(Integer.valueOf(transaction2.getSteps())) + "", 11.0f, -13421773, false);
                    createText2.setGravity(16);
                    linearLayout3.addView(createText2, new LinearLayout.LayoutParams(-2, dp(linearLayout2, 17.6f)));
                    Context context2 = linearLayout2.getContext();
                    LinearLayout linearLayout4 = new LinearLayout(context2);
                    GradientDrawable gradientDrawable = DrawableFactory.solidGradient(-1378310);
                    gradientDrawable.setCornerRadius(dp(linearLayout2, 2.0f));
                    linearLayout4.setBackground(gradientDrawable);
                    // Clipping to the outline keeps the filled part inside the rounded corners.
                    linearLayout4.setClipToOutline(true);
                    // Progress bar towards 5000 steps: empty part first, then the filled part
                    int steps = RangesKt.coerceIn(transaction2.getSteps(), 0, 5000);
                    Context context3 = linearLayout4.getContext();
                    linearLayout4.addView(new View(context3), new LinearLayout.LayoutParams(0, -1, 5000 - steps));
                    Context context4 = linearLayout4.getContext();
                    View view2 = new View(context4);
                    GradientDrawable gradientDrawable2 = DrawableFactory.solidGradient(-16739401);
                    gradientDrawable2.setCornerRadius(dp(linearLayout2, 2.0f));
                    view2.setBackground(gradientDrawable2);
                    linearLayout4.addView(view2, new LinearLayout.LayoutParams(0, -1, steps));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, dp(linearLayout2, 4.0f));
                    layoutParams2.topMargin = dp(linearLayout2, 3.0f);
                    linearLayout3.addView(linearLayout4, layoutParams2);
                } else {
                    // Other filters show the formatted title instead of steps, in up to two lines
                    // aligned right (gravity 5).
                    TextView createText3 = createText(linearLayout2, TextFormatter.format(transaction2.getTitle()), 11.0f, -13421773, false);
                    createText3.setMaxLines(2);
                    createText3.setLineSpacing(0.0f, 1.3f);
                    createText3.setGravity(5);
                    linearLayout3.addView(createText3);
                }
                // Width 0 with weight 1 lets the middle column take the space left over by the
                // coin row and the fixed 74dp date column.
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                layoutParams3.setMarginStart(dp(linearLayout2, 12.0f));
                layoutParams3.setMarginEnd(dp(linearLayout2, 12.0f));
                linearLayout2.addView(linearLayout3, layoutParams3);
                Context context5 = linearLayout2.getContext();
                LinearLayout linearLayout5 = new LinearLayout(context5);
                linearLayout5.setOrientation(1);
                linearLayout5.setGravity(8388613);
                TextView createText4 = createText(linearLayout2, transaction2.getDay(), 12.0f, -16777216, true);
                // 21 is Gravity.CENTER_VERTICAL | RIGHT.
                createText4.setGravity(21);
                linearLayout5.addView(createText4, new LinearLayout.LayoutParams(-2, dp(linearLayout2, 19.2f)));
                TextView createText5 = createText(linearLayout2, "(" + transaction2.getDate() + ")", 11.0f, -9079435, false);
                createText5.setGravity(21);
                linearLayout5.addView(createText5, new LinearLayout.LayoutParams(-2, dp(linearLayout2, 17.6f)));
                linearLayout2.addView(linearLayout5, new LinearLayout.LayoutParams(dp(linearLayout2, 74.0f), -2));
                return;
            }
            LinearLayout linearLayout6 = (LinearLayout) view;
            String monthKey = StringsKt.removePrefix((String) arrayList.get(i - 1), (CharSequence) "");
            // The header's totals come from the first transaction that addItems recorded for its
            // month.
            TransactionResponse.Transaction transaction3 = (TransactionResponse.Transaction) this.transactionsByMonth.get(monthKey);
            // z is false only for the header directly after the filter header (position 1); in
            // bought mode that header gets a 10dp top margin instead of 12dp.
            boolean z = i != 1;
            linearLayout6.removeAllViews();
            linearLayout6.setGravity(16);
            GradientDrawable gradientDrawable3 = new GradientDrawable();
            gradientDrawable3.setColor(-853766);
            gradientDrawable3.setCornerRadius(dp(linearLayout6, 8.0f));
            linearLayout6.setBackground(gradientDrawable3);
            int dp7 = dp(linearLayout6, 10.0f);
            int dp8 = dp(linearLayout6, 10.0f);
            linearLayout6.setPadding(dp7, 0, dp8, 0);
            // These params are set before setMargins, so that call reuses them instead of
            // replacing them.
            linearLayout6.setLayoutParams(new RecyclerView.LayoutParams(-1, dp(linearLayout6, 29.0f)));
            if (Intrinsics.areEqual(this.sortKey, "bought")) {
                float f = z ? 12.0f : 10.0f;
                float f2 = 14.0f;
                setMargins(linearLayout6, 6.0f, f, f2);
            } else {
                setMargins(linearLayout6, 12.0f, 6.0f, 2.0f);
            }
            ViewGroup.LayoutParams layoutParams4 = linearLayout6.getLayoutParams();
            // The 29dp height is applied again on the final params.
            layoutParams4.height = dp(linearLayout6, 29.0f);

            // Month totals are prefixed with "-" in bought mode and with "+" otherwise.
            linearLayout6.addView(createCoinRow(linearLayout6,
                    (Intrinsics.areEqual(this.sortKey, "bought") ? "-" : str2).concat(CoroutineLauncher.formatAmount(transaction3.getMonthCoin())),
                    15.0f));
            TextView createText6 = createText(linearLayout6, transaction3.getMonthTitle(), 12.0f, -16756372, true);
            createText6.setGravity(5);
            linearLayout6.addView(createText6, new LinearLayout.LayoutParams(0, -2, 1.0f));
            return;
        }
        LinearLayout linearLayout7 = (LinearLayout) view;
        linearLayout7.removeAllViews();
        setMargins(linearLayout7, 12.0f, 0.0f, 0.0f);

        linearLayout7.setPadding(0, 0, 0, dp(linearLayout7, 2.0f));

        // The first row selects sortKey; FilterSelectListener kind 0 handles its clicks and kind 1
        // handles the second row's.
        addFilterChips(linearLayout7, this, CollectionsKt.listOf(new Triple[]{
                new Triple("earned", "سکه کسب شده", (Object) null),
                new Triple("bought", "بن خریداری شده", (Object) null)}),
                this.sortKey, false,
                new FilterSelectListener(this, 0));

        List w2;
        // Earned mode offers walk and gift filters, each with a normal and a white icon; bought
        // mode offers three filters with no icons.
        if (Intrinsics.areEqual(this.sortKey, "earned")) {
            w2 = CollectionsKt.listOf(new Triple[]{
                    new Triple("walk", "پیاده روی", new Pair(
                            R.drawable.walk_running, R.drawable.walk_running_white)),
                    new Triple("gift", "", new Pair(
                            R.drawable.walk_referral_gift, R.drawable.walk_referral_gift_white))});
        } else {
            w2 = CollectionsKt.listOf(new Triple[]{
                    new Triple("all", "", null),
                    new Triple("0", "استفاده نشده", null),
                    new Triple("1", "استفاده شده", null)});
        }
        // When filterKey matches no key in the row shown, no chip in that row is highlighted.
        addFilterChips(linearLayout7, this, w2, this.filterKey, true,
                new FilterSelectListener(this, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        // Coupon cards are inflated from a layout; every other type is a plain LinearLayout that
        // is filled in on bind.
        if (i == 3) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.coupon_row, viewGroup, false);
            // Both branches mirror their view horizontally with scaleX -1.
            inflate.setScaleX(-1.0f);
            return new CouponViewHolder(inflate, this.actionListener);
        }
        LinearLayout linearLayout = new LinearLayout(context);
        // Month headers and earned rows are horizontal, the rest vertical
        linearLayout.setOrientation((i == 1 || i == 2) ? 0 : 1);
        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        linearLayout.setScaleX(-1.0f);
        return new ContainerViewHolder(linearLayout);
    }

    /**
     * Appends a page of transactions to items. The backward scan finds the last Transaction
     * already listed, so a page that continues the same month adds no second header. When there is
     * no earlier transaction, the first new one always starts a header. notify true refreshes
     * everything; otherwise only the inserted range is announced.
     */
    public final void addItems(List list, boolean notify) {
        // Taken before adding, so it includes the header and footer positions.
        int itemCount = getItemCount();
        ArrayList items = this.items;
        ListIterator listIterator = items.listIterator(items.size());
        TransactionResponse.Transaction previousItem = null;
        while (true) {
            if (listIterator.hasPrevious()) {
                Object itemPrevious = listIterator.previous();
                if (itemPrevious instanceof TransactionResponse.Transaction) {
                    previousItem = (TransactionResponse.Transaction) itemPrevious;
                    break;
                }
            } else {
                break;
            }
        }
        // A month header is inserted whenever the month changes
        for (TransactionResponse.Transaction transaction : (List<TransactionResponse.Transaction>) list) {
            if (!Intrinsics.areEqual(transaction.getMonth(), previousItem != null ? previousItem.getMonth() : null)) {
                // The header entry is the month as text, while transactionsByMonth is keyed by
                // getMonth() itself.
                items.add("" + transaction.getMonth());
                this.transactionsByMonth.put(transaction.getMonth(), transaction);
            }
            items.add(transaction);
            previousItem = transaction;
        }
        if (notify) {
            notifyDataSetChanged();
            return;
        }
        // The range starts at the old footer position. Example: 3 items give a count of 5; a page
        // adding a header and 2 transactions makes 8, so 3 items are inserted at position 4 and
        // the footer moves to 7.
        notifyItemRangeInserted(itemCount - 1, getItemCount() - itemCount);
    }

    // The ids already listed and the next page's cursor; a new filter starts both afresh.
    public final HashSet seenIds = new HashSet();
    public String nextPage = "";
}
