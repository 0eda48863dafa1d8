/*
 * Shows the purchases of discount coupons as cards grouped by buyer, with the views built in code
 * inside the inflated fragment layout. onViewCreated copies the arguments into fields and calls
 * refreshData, which draws any response already in the shared cache and then launches a coroutine
 * keyed by cacheKey. render builds the fixed top part of binding.container (title and period
 * badges, coupon picker, search box) and hands a fresh inner column to renderList. renderList
 * applies the coupon selection, the status filter and the search text, then draws 20 buyer cards
 * at once and posts a task for the rest. Selection, filter, search text and expanded cards are
 * kept in fields, so every rebuild shows the same state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.melrivia.mobile.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

public final class WalletFragment extends BaseFragment {
    /**
     * Static, so all instances share it. Keys come from cacheKey, so two screens with the same
     * kind, id, range and dates read the same JsonObject. Code here only reads it.
     */
    public static final HashMap cache = new HashMap<>();
    /**
     * Replaced each time render builds the coupon picker and given the picker's flow box, input
     * and title map.
     */
    public SuggestionController suggestions;
    public FragmentBinding binding;
    /**
     * Response currently on screen. render and renderList do nothing while it is null.
     */
    public JsonObject data;
    /**
     * Column that renderList clears and fills. render replaces it every time it gets as far as the
     * search box.
     */
    public LinearLayout listContainer;
    /**
     * Incremented on every renderList call. The new value is handed to the posted PagedRenderTask,
     * so each deferred batch carries the number of the render that created it.
     */
    public int loadToken;
    /**
     * Compared in renderList with "all", "used" and the chip kinds ("open", "used", "all"). "all"
     * skips the used/unused test.
     */
    public String filter = "all";
    /**
     * range, startDate and endDate come from the "range", "d1" and "d2" arguments in
     * onViewCreated. All three are part of cacheKey.
     */
    public String range = "";
    public String startDate = "";
    public String endDate = "";
    /**
     * Each typeface is resolved on the first getValue and then reused by every makeTextView call
     * and by the input fields.
     */
    public final Lazy regularFont;
    public final Lazy boldFont;
    /**
     * Survives rebuilds: render puts it back into the new search box, and renderList normalizes it
     * for matching.
     */
    public String searchText;
    /**
     * Coupon ids picked in the picker. Insertion order sets the chip order. An empty set means no
     * coupon restriction in renderList.
     */
    public final LinkedHashSet selectedCoupons;
    /**
     * Person keys (name, tab, mobile) of cards shown open. renderBuyers reads it to turn the
     * chevron and to add the detail cards.
     */
    public final HashSet expandedKeys;

    public WalletFragment() {
        super(R.layout.fragment_wallet);
        regularFont = LazyKt.lazy(new FontFactory(this, 0));
        boldFont = LazyKt.lazy(new FontFactory(this, 1));
        searchText = "";
        selectedCoupons = new LinkedHashSet<>();
        expandedKeys = new HashSet<>();
    }

    @Override
    public final void navigateUp() {
        // Pops this fragment through ViewUtils.popBack with the host activity, which
        // requireActivity demands is attached.
        FragmentActivity activity = requireActivity();
        ViewUtils.popBack(activity, this);
    }

    /**
     * Common text factory for the screen. Text direction 4 is TEXT_DIRECTION_RTL and gravity 5 is
     * RIGHT, so every label is right-aligned RTL text in the chosen typeface.
     */
    public final TextView makeTextView(CharSequence text, float size, int color, boolean bold) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setTypeface(bold ? (Typeface) boldFont.getValue() : (Typeface) regularFont.getValue());
        view.setTextDirection(4);
        view.setGravity(5);
        float targetLineHeight = size * 1.8F;
        // Font padding is turned off here, and on API 28 and later the helper runs too, so the
        // line box is set only by the spacing and padding computed below.
        view.setIncludeFontPadding(false);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            view.setFallbackLineSpacing(false);
        }
        // Read after the size and typeface are set, because the paint's ascent and descent depend
        // on both.
        Paint.FontMetrics fontMetrics = view.getPaint().getFontMetrics();
        float lineHeightPx = fontMetrics.descent - fontMetrics.ascent;
        // Extra spacing so that each line takes 1.8 times the text size
        float extra = targetLineHeight * getResources().getDisplayMetrics().density - lineHeightPx;
        view.setLineSpacing(extra, 1.0F);
        // Worked example: size 12 at density 2 gives a target of 12 × 1.8 × 2 = 43.2 px. If
        // descent − ascent is 28 px, extra is 15.2 and the top padding is round(7.6) = 8.
        int pad = Math.round(extra / 2.0F);
        // Continuing the example, the bottom padding is round(15.2) − 8 = 7 on API 28 and later
        // and 0 on older releases, so the extra space is split above the first line and below the
        // last.
        view.setPadding(view.getPaddingLeft(), pad, view.getPaddingRight(), sdk >= 28 ? Math.round(extra) - pad : 0);
        return view;
    }

    public final int dpToPx(float dp) {
        // Truncates instead of rounding. 5.5dp at density 1.5 is 8.25 → 8 px, and anything under
        // one pixel becomes 0, which is why stroke widths are wrapped in Math.max(1, ...).
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Rounded badge row: a 40×29dp tap box with a 20dp circular close icon, then the label taking
     * the remaining width. Callers pass the label already styled.
     */
    public final LinearLayout makeBadgeRow(int bgColor, TextView label, Function0 onClose) {
        LinearLayout badge = new LinearLayout(requireContext());
        badge.setOrientation(0);
        badge.setGravity(16);
        badge.setPadding(0, 0, dpToPx(10.0F), 0);
        badge.setMinimumHeight(dpToPx(29.0F));
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setColor(bgColor);
        badgeBg.setCornerRadius(dpToPx(8.0F));
        badge.setBackground(badgeBg);
        FrameLayout closeBox = new FrameLayout(requireContext());
        ImageView closeIcon = new ImageView(requireContext());
        closeIcon.setImageResource(R.drawable.ic_fa_times);
        closeIcon.setImageTintList(ColorStateList.valueOf(-1));
        closeIcon.setPadding(dpToPx(5.5F), dpToPx(5.5F), dpToPx(5.5F), dpToPx(5.5F));
        GradientDrawable closeBg = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, so the icon sits on a circle.
        closeBg.setShape(1);
        closeBg.setColor(-16756372);
        closeIcon.setBackground(closeBg);
        closeBox.addView(closeIcon, new FrameLayout.LayoutParams(dpToPx(20.0F), dpToPx(20.0F), 17));
        // The listener is on the whole 40dp box, not just the 20dp icon, so the tap target is
        // larger than the drawn button. onClose runs through CloseListener.
        closeBox.setOnClickListener(new CloseListener(onClose, 1));
        badge.addView(closeBox, new LinearLayout.LayoutParams(dpToPx(40.0F), dpToPx(29.0F)));
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
        // A −4dp start margin pulls the label slightly into the close box's area.
        labelParams.leftMargin = dpToPx(-4.0F);
        badge.addView(label, labelParams);
        return badge;
    }

    public final int getPaddingPx() {
        // 10.73dp rounded, e.g. density 2 gives 21.46 → 21 px. Used for all four sides of buyer
        // and detail cards.
        return Math.round(10.73F * getResources().getDisplayMetrics().density);
    }

    /**
     * Falls back to "paid" when there is no argument bundle or no "kind" string, so cacheKey
     * always starts with a kind.
     */
    public final String getKindArg() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String kind = arguments.getString("kind");
            if (kind != null) {
                return kind;
            }
        }
        return "paid";
    }

    /**
     * Never returns null: a missing bundle or key yields an empty string, which render and
     * renderList read as the all-coupons view.
     */
    public final String getIdArg() {
        Bundle arguments = getArguments();
        String id;
        if (arguments != null) {
            id = arguments.getString("id");
        } else {
            id = null;
        }
        return id == null ? "" : id;
    }

    public final void refreshData() {
        // The key is computed once and used both for the cache lookup and for the coroutine, so
        // both refer to the same argument set.
        String key = cacheKey(this);
        JsonObject cached = (JsonObject) cache.get(key);
        // A cached response is drawn right away, before the coroutine is started, so reopening the
        // same screen shows the stored data at once.
        if (cached != null) {
            data = cached;
            render();
        }

        ((ProgressBar) binding.progress).setVisibility(cache.get(key) == null ? View.VISIBLE : View.GONE);
        // Launched in the view lifecycle owner's scope, so the work belongs to this view instance
        // rather than the fragment as a whole.
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BuyersLoadTask(this, key, null));
    }

    /**
     * Rebuilds everything in binding.container from data. Because it dereferences binding, it must
     * not run after onDestroyView has cleared it.
     */
    public final void render() {
        JsonObject payload = data;
        if (payload != null) {
            LinearLayout container = (LinearLayout) binding.container;
            container.removeAllViews();
            // Every element must be a JSON object, since getAsJsonObject throws otherwise. A
            // missing "buyers" array becomes the shared empty list below.
            JsonArray buyersArr = payload.getAsJsonArray("buyers");
            ArrayList buyersList;
            if (buyersArr != null) {
                buyersList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyersArr, 10));
                for (JsonElement element : buyersArr) {
                    buyersList.add(element.getAsJsonObject());
                }
            } else {
                buyersList = null;
            }

            // coupons starts as the empty list and is replaced only when the payload has a
            // "coupons" array.
            List coupons = CollectionsKt.emptyList();
            List buyers;
            if (buyersList == null) {
                buyers = coupons;
            } else {
                buyers = buyersList;
            }

            // True when no id argument is set. Then the coupon picker is offered and the title
            // badge is not.
            boolean noId = TextUtils.isEmpty(getIdArg());

            // Groups purchases by name, tab, mobile in first-seen order. Two purchases with the
            // same name and mobile form one entry with two items, so the heading counts people,
            // not purchases.
            LinkedHashMap byPerson = new LinkedHashMap<>();
            for (Object buyer : buyers) {
                JsonObject buyerObj = (JsonObject) buyer;
                String key = AppHelpers.getJsonString("name", buyerObj) + '\t' + AppHelpers.getJsonString("mobile", buyerObj);
                Object group = byPerson.get(key);
                if (group == null) {
                    group = new ArrayList<>();
                    byPerson.put(key, group);
                }
                ((List) group).add(buyer);
            }

            String tit;
            if (!byPerson.isEmpty()) {
                // No-break spaces keep the count and its parentheses together. The bare title is
                // used when there are no buyers.
                tit = "خریداران\u00A0(" + byPerson.size() + "\u00A0خریدار)";
            } else {
                tit = "خریداران";
            }
            ((TextView) ((HeaderBinding) binding.header).title).setText(tit);

            // Only for a specific coupon: its "title" becomes a one-line badge. Tapping the text
            // goes to ClickHandler2 with 1, and the close button runs FontFactory with 2.
            if (!noId) {
                TextView titleTv = makeTextView(AppHelpers.getJsonString("title", payload), 12.0F, -16756372, true);
                titleTv.setMaxLines(1);
                titleTv.setEllipsize(TextUtils.TruncateAt.END);
                titleTv.setLineSpacing(0.0F, 1.0F);
                titleTv.setOnClickListener(new ClickHandler2(this, 1));
                LinearLayout titleBadge = makeBadgeRow(-1378310, titleTv, new FontFactory(this, 2));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = dpToPx(10.0F);
                params.bottomMargin = dpToPx(8.0F);
                container.addView(titleBadge, params);
            }

            String label = AppHelpers.getJsonString("period", payload);
            // An empty "period" is turned into null, so the period badge appears only for a
            // non-empty value.
            if (TextUtils.isEmpty(label)) {
                label = null;
            }

            if (label != null) {
                TextView periodTv = makeTextView(label, 12.0F, -16756372, false);
                periodTv.setMaxLines(1);
                periodTv.setEllipsize(TextUtils.TruncateAt.END);
                periodTv.setLineSpacing(0.0F, 1.0F);
                LinearLayout periodBadge = makeBadgeRow(-853766, periodTv, new FontFactory(this, 3));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                // The 10dp top margin applies only when no title badge precedes it, so the first
                // element always sits 10dp down.
                params.topMargin = dpToPx(!noId ? 0.0F : 10.0F);
                params.bottomMargin = dpToPx(10.0F);
                container.addView(periodBadge, params);
            }

            // Taken before the picker is added, so the picker's top margin depends only on whether
            // a badge was drawn.
            boolean hadBadge = container.getChildCount() > 0;
            JsonArray couponsArr = payload.getAsJsonArray("coupons");
            ArrayList couponsList;
            if (couponsArr != null) {
                couponsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(couponsArr, 10));
                for (JsonElement element : couponsArr) {
                    couponsList.add(element.getAsJsonObject());
                }
            } else {
                couponsList = null;
            }
            if (couponsList != null) {
                coupons = couponsList;
            }

            // The picker exists only in the all-coupons view, and only when there is at least one
            // purchase or coupon to pick from.
            if (noId && (!buyers.isEmpty() || !coupons.isEmpty())) {
                Context hint = requireContext();
                // Coupon id -> display title, from the coupon list first, then from purchases
                LinkedHashMap couponTitles = new LinkedHashMap<>();

                // Coupon-list entries map "v" to "t (k)". They are added first, and the purchase
                // loop below fills only ids still missing, so a coupon present in both keeps its
                // coupon-list title.
                for (JsonObject coupon : (List<JsonObject>) coupons) {
                    String id = AppHelpers.getJsonString("v", coupon);
                    couponTitles.put(id, new StringBuilder(AppHelpers.getJsonString("t", coupon)).append(" (")
                            .append(AppHelpers.getJsonString("k", coupon)).append(')').toString());
                }

                for (JsonObject buyerObj : (List<JsonObject>) buyers) {
                    String id = AppHelpers.getJsonString("coupon", buyerObj);
                    if (couponTitles.get(id) == null) {
                        // Titles built from purchases use "title" plus a label chosen by whether
                        // "kind" equals "coin".
                        couponTitles.put(id, new StringBuilder(AppHelpers.getJsonString("title", buyerObj)).append(" (")
                                .append(AppHelpers.getJsonString("kind", buyerObj).equals("coin") ? "سکه\u200cای" : "پولی")
                                .append(')').toString());
                    }
                }

                // Padding of 8.73dp by 2.73dp is rounded from that view's own density. The 29dp
                // minimum height matches the badge rows above.
                FlowLayout flowBox = new FlowLayout(hint, 4.0F, 6.0F);
                float dpPad = flowBox.getResources().getDisplayMetrics().density;
                flowBox.setPadding(
                        Math.round(8.73F * dpPad), Math.round(2.73F * dpPad),
                        Math.round(8.73F * dpPad), Math.round(2.73F * dpPad));
                flowBox.setMinimumHeight(dpToPx(29.0F));
                GradientDrawable flowBg = new GradientDrawable();
                flowBg.setColor(-1);
                flowBg.setCornerRadius(dpToPx(15.0F));
                flowBg.setStroke(Math.max(1, dpToPx(1.0F)), -2693655);
                flowBox.setBackground(flowBg);
                AutoCompleteTextView input = new AutoCompleteTextView(hint);
                // The controller receives the same title map and input that the adapter and item
                // listener get below.
                suggestions = new SuggestionController(flowBox, this, input, hint, couponTitles);
                input.setTextSize(12.0F);
                input.setTypeface((Typeface) regularFont.getValue());
                input.setTextColor(-16777216);
                input.setHintTextColor(-9079435);
                input.setBackground(null);
                input.setPadding(dpToPx(3.0F), 0, dpToPx(3.0F), 0);
                input.setMaxLines(1);
                // Input type 1 is TYPE_CLASS_TEXT. A threshold of 1 starts suggestions after one
                // typed character. Gravity 21 is RIGHT combined with CENTER_VERTICAL.
                input.setInputType(1);
                input.setThreshold(1);
                input.setGravity(21);
                input.setTextDirection(4);
                // Only coupons not yet selected feed the suggestion titles, so a picked coupon is
                // not offered again by this build of the adapter.
                ArrayList remaining = filterEntries(couponTitles, this);
                ArrayList suggestionTitles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));

                for (Object entry : remaining) {
                    suggestionTitles.add((String) ((Pair) entry).getFirst());
                }

                input.setAdapter(new SuggestionAdapter(hint, this, couponTitles, input, suggestionTitles));
                input.setOnItemClickListener(new AutocompleteItemClickListener(flowBox, this, hint, input, input, couponTitles));
                input.setOnFocusChangeListener(new FocusListener(3, input));
                input.setOnClickListener(new SwitchClickListener(24, input));
                DropDownAnchor.INSTANCE.attach(input, flowBox);
                // Drop-down fits all entries, but is capped at 220dp
                int count = couponTitles.size();
                float density = input.getResources().getDisplayMetrics().density;
                // Example: 10 coupons at density 2 give natural = round(632.0) = 632 and full = 2
                // × 2 + 632 = 636, which exceeds 440, so the height is 440 px. With 3 coupons,
                // full = 194 and the height is −2 (WRAP_CONTENT).
                int natural = Math.round(31.6F * count * density);
                float full = Math.max(1, Math.round(density)) * 2 + natural;
                float maxHeight = 220.0F * density;
                input.setDropDownHeight(full > maxHeight ? Math.round(maxHeight) : -2);
                flowBox.setOnClickListener(new ClickDispatcher2(input, 25, hint));
                // Fills the flow box with one chip per selected coupon and adds the input after
                // them, so the input always ends up last.
                refreshSelectedChips(flowBox, this, input, hint, couponTitles);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = dpToPx(hadBadge ? 0.0F : 10.0F);
                params.bottomMargin = dpToPx(12.0F);
                container.addView(flowBox, params);
            }

            // With no purchases at all, only a message is shown. The search box and list are not
            // built, and the message depends on whether a period is set.
            if (buyers.isEmpty()) {
                TextView emptyTv = makeTextView(!TextUtils.isEmpty(AppHelpers.getJsonString("period", payload))
                        ? "خریدی در این بازه ثبت نشده است." : "خریدی ثبت نشده است.", 12.0F, -9079435, false);
                emptyTv.setGravity(17);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = dpToPx(24.0F);
                container.addView(emptyTv, params);
                return;
            }

            Context searchContext = requireContext();
            EditText search = new EditText(searchContext);
            search.setHint("جستجوی نام، موبایل یا کد تخفیف");
            search.setHintTextColor(-9079435);
            search.setTextSize(12.0F);
            search.setTypeface((Typeface) regularFont.getValue());
            search.setTextColor(-16777216);
            search.setMaxLines(1);
            search.setInputType(1);
            // IME option 3 is IME_ACTION_SEARCH. The watcher and the editor action listener are
            // the only routes from this box back into the fragment.
            search.setImeOptions(3);
            search.setGravity(21);
            search.setTextDirection(4);
            search.setPadding(dpToPx(12.0F), 0, dpToPx(12.0F), 0);
            GradientDrawable searchBg = new GradientDrawable();
            searchBg.setColor(-1);
            searchBg.setCornerRadius(999.0F);
            searchBg.setStroke(Math.max(1, dpToPx(1.0F)), -2693655);
            search.setBackground(searchBg);
            // The old search text is restored before the watcher is attached, so restoring it does
            // not trigger the watcher.
            search.setText(searchText);
            search.addTextChangedListener(new DescriptionWatcher(8, this));
            search.setOnEditorActionListener(new EditorActionListener(this));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, dpToPx(29.0F));
            // With no badge and no picker above, the box gets the 10dp top margin instead.
            params.topMargin = dpToPx(container.getChildCount() > 0 ? 0.0F : 10.0F);
            container.addView(search, params);
            search.setSelection(search.getText().length());
            Context listContext = requireContext();
            LinearLayout listWrap = new LinearLayout(listContext);
            listWrap.setOrientation(1);
            // The field is replaced on every render, so later renderList calls draw into the
            // newest column.
            listContainer = listWrap;
            container.addView(listWrap, new LinearLayout.LayoutParams(-1, -2));
            renderList();
        }
    }

    // Coupons not selected yet, as (title, id) pairs
    public static final ArrayList filterEntries(LinkedHashMap couponTitles, WalletFragment fragment) {
        // Keeps couponTitles' order. For example, titles {a → "X", b → "Y"} with b selected give
        // [("X", a)].
        LinkedHashMap remaining = new LinkedHashMap<>();

        for (Object item : couponTitles.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (!fragment.selectedCoupons.contains((String) entry.getKey())) {
                remaining.put(entry.getKey(), entry.getValue());
            }
        }

        ArrayList pairs = new ArrayList<>(remaining.size());

        for (Object item : remaining.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Note the order: first is the title and second is the coupon id, which is what render
            // reads as the suggestion text.
            pairs.add(new Pair(entry.getValue(), entry.getKey()));
        }

        return pairs;
    }

    /**
     * Horizontal row: the optional side view at its natural width comes first, then main fills the
     * rest with weight 1. The 8dp gap exists only when side is present.
     */
    public static final LinearLayout buildRow(WalletFragment fragment, TextView main, TextView side) {
        LinearLayout layout = new LinearLayout(fragment.requireContext());
        layout.setOrientation(0);
        layout.setGravity(16);
        if (side != null) {
            layout.addView(side, new LinearLayout.LayoutParams(-2, -2));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
        if (side != null) {
            params.leftMargin = fragment.dpToPx(8.0F);
        }

        layout.addView(main, params);
        return layout;
    }

    // Rebuilds the chips of the selected coupons followed by the input field
    public static final void refreshSelectedChips(FlowLayout flowBox, WalletFragment fragment, AutoCompleteTextView input,
            Context context, LinkedHashMap couponTitles) {
        // Clearing also detaches the input when the flow box is its parent, so the input is always
        // added back at the end.
        flowBox.removeAllViews();
        LinkedHashSet selected = fragment.selectedCoupons;
        // One chip per selected id, in selection order. Each remove button's listener gets the id
        // and the flow box so it can rebuild this same box.
        for (Object item : selected) {
            String couponId = (String) item;
            LinearLayout chip = new LinearLayout(context);
            chip.setOrientation(0);
            chip.setGravity(16);
            chip.setPadding(fragment.dpToPx(6.0F), 0, fragment.dpToPx(6.0F), 0);
            GradientDrawable chipBg = new GradientDrawable();
            chipBg.setColor(-1510917);
            chipBg.setCornerRadius(fragment.dpToPx(3.0F));
            chipBg.setStroke(Math.max(1, fragment.dpToPx(1.0F)), -4598802);
            chip.setBackground(chipBg);
            TextView removeTv = fragment.makeTextView("\u00d7", 14.0F, -5622989, false);
            removeTv.setLineSpacing(0.0F, 1.0F);
            removeTv.setIncludeFontPadding(false);
            removeTv.setPadding(fragment.dpToPx(2.0F), 0, fragment.dpToPx(2.0F), 0);
            removeTv.setOnClickListener(new ChipRemoveListener(fragment, couponId, flowBox, 7));
            chip.addView(removeTv);
            // An id with no entry in couponTitles gets an empty title rather than failing.
            String title = (String) couponTitles.get(couponId);
            if (title == null) {
                title = "";
            }
            TextView titleTv = fragment.makeTextView(title, 11.0F, -13421773, false);
            titleTv.setLineSpacing(0.0F, 1.0F);
            titleTv.setIncludeFontPadding(false);
            titleTv.setPadding(0, 0, 0, 0);
            titleTv.setMaxLines(1);
            titleTv.setEllipsize(TextUtils.TruncateAt.END);
            titleTv.setMaxWidth(fragment.dpToPx(300.0F));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.leftMargin = fragment.dpToPx(4.0F);
            chip.addView(titleTv, params);
            flowBox.addView(chip,
                    new ViewGroup.LayoutParams(-2, (int) (fragment.getResources().getDisplayMetrics().density * 23.5F)));
        }
        // A view can have only one parent, and addView throws IllegalStateException while the
        // input is still attached elsewhere, so it is detached first.
        ViewParent parent = input.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(input);
        }
        // The hint shows only with no chips. The input then spans the full width, and after chips
        // it narrows to 101.5dp so it can flow beside them.
        input.setHint(selected.isEmpty() ? "عنوان بن تخفیف پولی یا سکه ای" : "");
        flowBox.addView(input,
                new ViewGroup.LayoutParams(selected.isEmpty() ? -1 : fragment.dpToPx(101.5F),
                        (int) (fragment.getResources().getDisplayMetrics().density * 27.6F)));
    }

    public static final void renderBuyers(int start, int limit, WalletFragment fragment, LinearLayout container,
            ArrayList rows, boolean hasId) {
        // Draws rows from start up to min(limit, size). For example, start 20, limit 40 and 35
        // rows draw indices 20–34. start ≥ end draws nothing.
        int end = Math.min(limit, rows.size());

        for (int i = start; i < end; ++i) {
            Triple row = (Triple) rows.get(i);
            // Row parts: first is the person key, second all of that person's purchases, third
            // only those passing the coupon and status filters.
            String key = (String) row.getFirst();
            List buyers = (List) row.getSecond();
            List visible = (List) row.getThird();
            LinearLayout card = new LinearLayout(fragment.requireContext());
            card.setOrientation(1);
            card.setPadding(fragment.getPaddingPx(), fragment.getPaddingPx(), fragment.getPaddingPx(), fragment.getPaddingPx());
            GradientDrawable cardBg = new GradientDrawable();
            cardBg.setColor(-1);
            cardBg.setCornerRadius(fragment.dpToPx(8.0F));
            cardBg.setStroke(Math.max(1, fragment.dpToPx(1.0F)), -1511696);
            card.setBackground(cardBg);
            // Groups are never empty because a list is created only when a purchase is added, so
            // first() always has a purchase for the name, mobile and date.
            JsonObject firstBuyer = (JsonObject) CollectionsKt.first(buyers);
            String mobile = AppHelpers.getJsonString("mobile", firstBuyer);
            String buyerName = AppHelpers.getJsonString("name", firstBuyer);
            if (TextUtils.isEmpty(buyerName)) {
                buyerName = "خریدار";
            }

            // The mobile number is wrapped in Unicode LRI/PDI isolates so its digits stay
            // left-to-right inside RTL text. Span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so later
            // appends are not coloured.
            SpannableStringBuilder nameText = new SpannableStringBuilder(buyerName);
            if (!TextUtils.isEmpty(mobile)) {
                nameText.append("\u00A0(");
                int mobileStart = nameText.length();
                nameText.append("\u2066").append(mobile).append("\u2069");
                nameText.setSpan(new ForegroundColorSpan(-16756372), mobileStart, nameText.length(), 33);
                nameText.append(")");
            }

            boolean isExpanded = fragment.expandedKeys.contains(key);
            TextView nameTv = fragment.makeTextView(nameText, 12.0F, -13421773, true);
            nameTv.setMaxLines(1);
            nameTv.setEllipsize(TextUtils.TruncateAt.END);
            // A touch listener is attached only when a mobile exists. It gets the card through a
            // BranchedTask.
            if (!TextUtils.isEmpty(mobile)) {
                BranchedTask task = new BranchedTask(25, card);
                nameTv.setOnTouchListener(new TouchListener(nameTv, mobile, fragment, task));
            } else {
                nameTv.setClickable(false);
            }

            ImageView chevron = new ImageView(fragment.requireContext());
            chevron.setImageResource(R.drawable.ic_fa_chevron_left);
            chevron.setScaleType(ImageView.ScaleType.FIT_XY);
            // A −90° turn marks an expanded card. The same key set decides whether details are
            // added below.
            chevron.setRotation(isExpanded ? -90.0F : 0.0F);
            LinearLayout headerRow = new LinearLayout(fragment.requireContext());
            headerRow.setOrientation(0);
            headerRow.setGravity(16);
            headerRow.addView(chevron,
                    new LinearLayout.LayoutParams((int) (headerRow.getResources().getDisplayMetrics().density * 6.25F),
                            fragment.dpToPx(10.0F)));
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            nameParams.leftMargin = fragment.dpToPx(8.0F);
            headerRow.addView(nameTv, nameParams);
            headerRow.setOnClickListener(new SwitchClickListener(22, card));
            card.addView(headerRow);
            ArrayList couponIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyers, 10));

            for (Object buyer : buyers) {
                couponIds.add(AppHelpers.getJsonString("coupon", (JsonObject) buyer));
            }

            // Distinct coupons across all of the person's purchases: coupons a, a, b give 3
            // purchases and 2 codes.
            int codes = CollectionsKt.toList(CollectionsKt.toSet(couponIds)).size();

            // The purchase count covers all of the person's purchases, not just the filtered ones.
            // The coupon-count phrase appears only in the all-coupons view, and the date comes
            // from the group's first purchase.
            TextView metaTv = fragment.makeTextView(ViewUtils.isolate(new StringBuilder().append(buyers.size()).append("\u00A0خرید")
                    .append(!hasId ? " از\u00A0" + codes + "\u00A0بن تخفیف" : "")
                    .append("، آخرین خرید:\u00A0\u2066")
                    .append(AppHelpers.getJsonString("date", firstBuyer)).append('\u2069').toString()), 11.0F, -10453626, false);
            card.addView(metaTv);
            if (isExpanded) {
                // Details show only the filtered purchases, so an open card lists what matches the
                // current status and coupon filters.
                card.addView(buildBuyerDetails(fragment, visible, hasId));
            }

            // The toggle gets the key, card, chevron and filtered list, which is everything
            // buildBuyerDetails and expandedKeys need.
            card.setOnClickListener(new ToggleListener(fragment, key, card, chevron, visible, hasId));
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
            cardParams.bottomMargin = fragment.dpToPx(10.0F);
            container.addView(card, cardParams);
        }
    }

    public static final LinearLayout buildBuyerDetails(WalletFragment fragment, List items, boolean hasId) {
        // Builds one detail card per purchase, in list order, into a vertical box that the caller
        // places under a buyer's header.
        LinearLayout detailsBox = new LinearLayout(fragment.requireContext());
        detailsBox.setOrientation(1);

        for (JsonObject item : (List<JsonObject>) items) {
            LinearLayout itemCard = new LinearLayout(fragment.requireContext());
            itemCard.setOrientation(1);
            itemCard.setPadding(fragment.getPaddingPx(), fragment.getPaddingPx(), fragment.getPaddingPx(), fragment.getPaddingPx());
            GradientDrawable itemBg = new GradientDrawable();
            itemBg.setColor(-525316);
            itemBg.setCornerRadius(fragment.dpToPx(8.0F));
            itemBg.setStroke(Math.max(1, fragment.dpToPx(1.0F)), -2693655);
            itemCard.setBackground(itemBg);
            itemCard.setClickable(true);
            // The kind label and coupon title are shown only in the all-coupons view, where one
            // person's purchases can mix coupons.
            if (!hasId) {
                TextView titleTv = fragment.makeTextView(new StringBuilder(
                        AppHelpers.getJsonString("kind", item).equals("coin") ? "سکه\u200cای" : "پولی").append(":\u00A0")
                        .append(AppHelpers.getJsonString("title", item)).toString(), 11.0F, -16756372, true);
                titleTv.setMaxLines(1);
                titleTv.setEllipsize(TextUtils.TruncateAt.END);
                itemCard.addView(titleTv);
            }

            String mobile = AppHelpers.getJsonString("mobile", item);
            String buyerName = AppHelpers.getJsonString("name", item);
            if (TextUtils.isEmpty(buyerName)) {
                buyerName = "خریدار";
            }

            SpannableStringBuilder nameText = new SpannableStringBuilder(buyerName);
            if (!TextUtils.isEmpty(mobile)) {
                nameText.append("\u00A0(");
                int mobileStart = nameText.length();
                nameText.append("\u2066").append(mobile).append("\u2069");
                nameText.setSpan(new ForegroundColorSpan(-16756372), mobileStart, nameText.length(), 33);
                nameText.append(")");
            }

            TextView nameTv = fragment.makeTextView(nameText, 12.0F, -13421773, true);
            nameTv.setMaxLines(1);
            nameTv.setEllipsize(TextUtils.TruncateAt.END);
            if (!TextUtils.isEmpty(mobile)) {
                nameTv.setOnTouchListener(new TouchListener(nameTv, mobile, fragment, null));
            }

            String usedStr = AppHelpers.getJsonString("used", item);
            JsonElement expiredEl = item.get("expired");
            // A purchase counts as expired only when "expired" is present and equals 1. getAsInt
            // throws for a value that is not numeric.
            boolean isExpired = expiredEl != null && expiredEl.getAsInt() == 1;
            // Status label with its text and background colors
            Triple badge;
            // Used takes priority over expired: a purchase that is both shows the used label. The
            // row holds the text, text colour and background colour in that order.
            if (!TextUtils.isEmpty(usedStr)) {
                badge = new Triple("استفاده شده", -14112955, -1509652);
            } else if (isExpired) {
                badge = new Triple("اتمام اعتبار", -3790808, -135958);
            } else {
                badge = new Triple("استفاده نشده", -10453626, -986124);
            }

            String statusText = (String) badge.getFirst();
            int textColor = ((Number) badge.getSecond()).intValue();
            int bgColor = ((Number) badge.getThird()).intValue();
            TextView statusTv = fragment.makeTextView(statusText, 9.0F, textColor, true);
            statusTv.setGravity(17);
            statusTv.setIncludeFontPadding(false);
            statusTv.setLineSpacing(0.0F, 1.0F);
            statusTv.setPadding(fragment.dpToPx(6.0F), 0, fragment.dpToPx(6.0F), 0);
            statusTv.setHeight(fragment.dpToPx(20.0F));
            GradientDrawable statusBg = new GradientDrawable();
            statusBg.setColor(bgColor);
            statusBg.setCornerRadius(fragment.dpToPx(6.0F));
            statusTv.setBackground(statusBg);
            // The name sits on the left side of a row with the status pill as the side view. The
            // next row pairs the purchase date with the "used" value when there is one.
            itemCard.addView(buildRow(fragment, nameTv, statusTv));
            TextView usedTv;
            if (!TextUtils.isEmpty(usedStr)) {
                usedTv = fragment.makeTextView("\u2066" + usedStr + "\u2069", 11.0F, -14112955, false);
                usedTv.setMaxLines(1);
            } else {
                usedTv = null;
            }

            TextView dateTv = fragment.makeTextView("خرید:\u00A0\u2066" + AppHelpers.getJsonString("date", item) + "\u2069",
                    11.0F, -10453626, false);
            dateTv.setMaxLines(1);
            itemCard.addView(buildRow(fragment, dateTv, usedTv));
            JsonArray linesArr = item.getAsJsonArray("lines");
            if (linesArr != null) {
                // Each "lines" entry must be a JSON primitive for getAsString, and each becomes
                // its own text view.
                for (JsonElement line : linesArr) {
                    String lineText = line.getAsString();
                    itemCard.addView(fragment.makeTextView(lineText, 11.0F, -10453626, false));
                }
            }

            String codeVal = AppHelpers.getJsonString("code", item);
            if (TextUtils.isEmpty(codeVal)) {
                codeVal = null;
            }

            if (codeVal != null) {
                SpannableStringBuilder codeText = new SpannableStringBuilder("کد تخفیف:\u00A0");
                int codeStart = codeText.length();
                // Hair spaces between the characters of the code
                codeText.append("\u2066").append(CollectionsKt.joinToString(StringsKt.toList(codeVal), "\u200A", "", "", -1, "...", null))
                        .append("\u2069");
                // For example, code "AB1" becomes A, hair space, B, hair space, 1 inside isolates.
                // Colour and bold (StyleSpan style 1) cover the whole isolated code.
                codeText.setSpan(new ForegroundColorSpan(-16756372), codeStart, codeText.length(), 33);
                codeText.setSpan(new StyleSpan(1), codeStart, codeText.length(), 33);
                itemCard.addView(fragment.makeTextView(codeText, 11.0F, -10453626, false));
            }

            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(-1, -2);
            itemParams.topMargin = fragment.dpToPx(8.0F);
            detailsBox.addView(itemCard, itemParams);
        }

        return detailsBox;
    }

    public final void renderList() {
        // Redraws only the list part under the search box. It returns early until data exists and
        // render has set listContainer.
        JsonObject payload = data;
        if (payload != null) {
            LinearLayout container = listContainer;
            if (container != null) {
                container.removeAllViews();
                boolean hasId = !TextUtils.isEmpty(getIdArg());
                JsonArray buyersArr = payload.getAsJsonArray("buyers");
                List all;
                if (buyersArr != null) {
                    ArrayList buyers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyersArr, 10));
                    for (JsonElement element : buyersArr) {
                        buyers.add(element.getAsJsonObject());
                    }
                    all = buyers;
                } else {
                    all = null;
                }

                if (all == null) {
                    all = CollectionsKt.emptyList();
                }

                LinkedHashSet selected = selectedCoupons;
                ArrayList selByid = new ArrayList<>();

                for (Object buyer : all) {
                    JsonObject buyerObj = (JsonObject) buyer;
                    // Purchases that pass the coupon selection only, before the status filter and
                    // search. The chip counts come from this list, so they follow the coupon
                    // choice but not the search text.
                    if (selected.isEmpty() || selected.contains(AppHelpers.getJsonString("coupon", buyerObj))) {
                        selByid.add(buyer);
                    }
                }

                Pair allCount = new Pair("all", selByid.size());
                int usedCount = 0;
                for (int i = 0; i < selByid.size(); i++) {
                    JsonObject buyerObj = (JsonObject) selByid.get(i);
                    // The ++ and sign test guards the count against int overflow. Together with
                    // openCount below it splits the selected purchases, so all = used + open.
                    if (!TextUtils.isEmpty(AppHelpers.getJsonString("used", buyerObj)) && ++usedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                Pair usedPair = new Pair("used", usedCount);
                int openCount = 0;
                for (int i = 0; i < selByid.size(); i++) {
                    JsonObject buyerObj = (JsonObject) selByid.get(i);
                    if (TextUtils.isEmpty(AppHelpers.getJsonString("used", buyerObj)) && ++openCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                Map statusCounts = MapsKt.mapOf(new Pair[]{allCount, usedPair, new Pair("open", openCount)});
                Context context = requireContext();
                LinearLayout filterGroup = new LinearLayout(context);
                filterGroup.setOrientation(0);
                filterGroup.setGravity(17);

                // Chips appear in the order open, used, all. The one equal to filter is drawn
                // filled with white text, and tapping a chip passes its kind to ClickDispatcher2.
                for (Pair kv : (List<Pair>) ArraysKt.asList(new Pair[]{
                        new Pair("open", "استفاده نشده"),
                        new Pair("used", "استفاده شده"),
                        new Pair("all", "همه خریدها")})) {
                    String kind = (String) kv.getFirst();
                    String label = (String) kv.getSecond();
                    boolean sel = Intrinsics.areEqual(kind, filter);
                    StringBuilder labelBuilder = new StringBuilder().append(label).append("\u00A0(");
                    Integer ownCount = (Integer) statusCounts.get(kind);
                    TextView chipTv = makeTextView(
                            ViewUtils.isolate(labelBuilder.append(ownCount != null ? ownCount.intValue() : 0).append(')').toString()),
                            11.0F, sel ? -1 : -10453626, false);
                    chipTv.setGravity(17);
                    chipTv.setLineSpacing(0.0F, 1.0F);
                    chipTv.setIncludeFontPadding(false);
                    chipTv.setPadding(dpToPx(9.0F), 0, dpToPx(9.0F), 0);
                    GradientDrawable chipBg = new GradientDrawable();
                    chipBg.setCornerRadius(999.0F);
                    chipBg.setColor(sel ? -16756372 : -1);
                    chipBg.setStroke(Math.max(1, dpToPx(1.0F)), sel ? -16756372 : -2693655);
                    chipTv.setBackground(chipBg);
                    chipTv.setOnClickListener(new ClickDispatcher2(this, 24, kind));
                    LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(-2, dpToPx(22.0F));
                    chipParams.leftMargin = dpToPx(3.0F);
                    chipParams.rightMargin = dpToPx(3.0F);
                    filterGroup.addView(chipTv, chipParams);
                }

                LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(-1, -2);
                groupParams.topMargin = dpToPx(16.0F);
                groupParams.bottomMargin = dpToPx(8.0F);
                container.addView(filterGroup, groupParams);
                // Normalized once here. The text it is compared with is normalized the same way,
                // so letter variants, Persian digits, spacing and case do not prevent a match.
                String query = normalizeText(searchText);
                ArrayList rows = new ArrayList<>();
                LinkedHashMap byPerson = new LinkedHashMap<>();

                // Regrouped from all purchases, not the coupon-filtered list, so the person keys
                // match those used in render and in expandedKeys.
                for (Object buyer : all) {
                    JsonObject buyerObj = (JsonObject) buyer;
                    String personKey = AppHelpers.getJsonString("name", buyerObj) + '\t'
                            + AppHelpers.getJsonString("mobile", buyerObj);
                    Object group = byPerson.get(personKey);
                    if (group == null) {
                        group = new ArrayList<>();
                        byPerson.put(personKey, group);
                    }
                    ((List) group).add(buyer);
                }

                for (Object item : byPerson.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String personKey = (String) entry.getKey();
                    List purchases = (List) entry.getValue();
                    boolean nameMatch;
                    // An empty query matches every person. The status and coupon filters below
                    // still apply.
                    if (query.length() == 0) {
                        nameMatch = true;
                    } else {
                        // Search over name, mobile and the purchases' searchable text
                        String haystack = new StringBuilder(AppHelpers.getJsonString("name", (JsonObject) CollectionsKt.first(purchases)))
                                .append(' ')
                                .append(AppHelpers.getJsonString("mobile", (JsonObject) CollectionsKt.first(purchases)))
                                .append(' ')
                                .append(CollectionsKt.joinToString(purchases, " ", "", "", -1, "...", new ValueMapper(13)))
                                .toString();
                        nameMatch = StringsKt.contains(normalizeText(haystack), query, false);
                    }

                    ArrayList joined = new ArrayList<>();

                    for (Object purchase : purchases) {
                        JsonObject purchaseObj = (JsonObject) purchase;
                        // Status test: with filter "used", only purchases with a non-empty "used"
                        // pass. With "open", only those with an empty one pass. With "all", both
                        // pass.
                        boolean couponMatch = selected.isEmpty()
                                || selected.contains(AppHelpers.getJsonString("coupon", purchaseObj));
                        if (couponMatch && (Intrinsics.areEqual(filter, "all")
                                || !TextUtils.isEmpty(AppHelpers.getJsonString("used", purchaseObj)) == Intrinsics.areEqual(filter, "used"))) {
                            joined.add(purchase);
                        }
                    }

                    // A person is listed only when the search matches and at least one purchase
                    // passes. The row keeps both the full and the filtered lists.
                    if (nameMatch && !joined.isEmpty()) {
                        rows.add(new Triple(personKey, purchases, joined));
                    }
                }

                int size = rows.size();
                // The token is taken before the first batch so the posted task carries this
                // render's number.
                int token = ++loadToken;
                // First 20 rows now, the rest in later passes
                renderBuyers(0, 20, this, container, rows, hasId);
                // Rows beyond the first 20 go to a task posted to the container's message queue,
                // starting at index 20.
                if (20 < rows.size()) {
                    container.post(new PagedRenderTask(token, 20, this, container, rows, hasId));
                }

                if (size == 0) {
                    String message;
                    // When coupons are selected but none of their purchases exist, the
                    // no-purchases message is shown, worded by whether a period is set. Otherwise
                    // the not-found message is shown.
                    if (!selected.isEmpty()) {
                        Integer allTotal = (Integer) statusCounts.get("all");
                        if ((allTotal != null ? allTotal.intValue() : 0) == 0) {
                            message = !TextUtils.isEmpty(AppHelpers.getJsonString("period", payload))
                                    ? "خریدی در این بازه ثبت نشده است." : "خریدی ثبت نشده است.";
                        } else {
                            message = "خریداری با این مشخصات پیدا نشد.";
                        }
                    } else {
                        message = "خریداری با این مشخصات پیدا نشد.";
                    }

                    TextView emptyText = makeTextView(message, 12.0F, -9079435, false);
                    emptyText.setGravity(17);
                    LinearLayout.LayoutParams emptyPart = new LinearLayout.LayoutParams(-1, -2);
                    emptyPart.topMargin = dpToPx(24.0F);
                    container.addView(emptyText, emptyPart);
                }
            }
        }
    }

    // Key of the cached response for the current arguments
    public static String cacheKey(WalletFragment fragment) {
        // Joins kind, id, range, start and end with "|". For example, "paid", "7", "x", "a", "b"
        // give "paid|7|x|a|b". Any change to these fields gives a different cache entry.
        return CollectionsKt.joinToString(ArraysKt.asList(new String[]{fragment.getKindArg(), fragment.getIdArg(),
                fragment.range, fragment.startDate, fragment.endDate}), "|", "", "", -1, "...", null);
    }

    // Unifies Arabic/Persian letters and digits and whitespace for searching
    public static String normalizeText(String text) {
        // The pattern is compiled on every call. Both yeh forms are unified to one before kaf is
        // replaced.
        Pattern yehPattern = Pattern.compile("[يى]");
        String unified = yehPattern.matcher(text).replaceAll("ی");
        String withKeheh = StringsKt.replace(unified, "ك", "ک", false);
        ArrayList chars = new ArrayList<>(withKeheh.length());

        for (int i = 0; i < withKeheh.length(); i++) {
            char c = withKeheh.charAt(i);
            // Persian digits are turned into ASCII by their index plus 48. For example, '۷' is at
            // index 7, giving 55, which is '7'.
            int digit = StringsKt.indexOf("۰۱۲۳۴۵۶۷۸۹", c, 0, false);
            if (digit >= 0) {
                digit += 48;
                c = (char) digit;
            }
            chars.add(Character.valueOf(c));
        }

        String joined = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
        // Runs of ZWNJ and whitespace become a single space before trimming. Locale.ROOT keeps
        // lowercasing free of locale rules such as Turkish dotless i.
        Pattern spacePattern = Pattern.compile("[\u200c\\s]+");
        String collapsed = spacePattern.matcher(joined).replaceAll(" ");
        return StringsKt.trim(collapsed).toString().toLowerCase(Locale.ROOT);
    }

    @Override
    public final void onDestroyView() {
        // After this, binding is null, so render and refreshData must not run until onViewCreated
        // binds the new view.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The title starts plain. render replaces it with the counted form once data is available.
        binding = FragmentBinding.bind(view);
        ((TextView) ((HeaderBinding) binding.header).title).setText("خریداران");
        ((ImageView) ((HeaderBinding) binding.header).backButton).setOnClickListener(new ClickHandler2(this, 0));
        Bundle arguments = getArguments();
        String rangeArg;
        if (arguments != null) {
            rangeArg = arguments.getString("range");
        } else {
            rangeArg = null;
        }
        // Missing arguments become empty strings, so cacheKey never contains null.
        range = rangeArg == null ? "" : rangeArg;
        Bundle arguments1 = getArguments();
        String startArg;
        if (arguments1 != null) {
            startArg = arguments1.getString("d1");
        } else {
            startArg = null;
        }
        startDate = startArg == null ? "" : startArg;
        Bundle arguments2 = getArguments();
        String endArg = null;
        if (arguments2 != null) {
            endArg = arguments2.getString("d2");
        }
        endDate = endArg != null ? endArg : "";
        // Runs last because cacheKey reads range, startDate and endDate, which must already hold
        // this screen's arguments.
        refreshData();
    }
}
