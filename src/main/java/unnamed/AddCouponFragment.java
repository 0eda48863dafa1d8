/*
 * Displays a list of coupon models passed in through the fragment arguments and lets the user
 * narrow it by kind (all, paid, coin), by sales status, by normalized search text, by a sort key
 * and by a sales period, showing how many coupons each choice would give. onViewCreated binds the
 * views and reads the arguments. It then either enables the add-coupon controls or builds a
 * clickable sentence naming the missing prerequisites, and in both cases calls updateList and
 * loadData. loadData applies any cached JSON response for the current period from the static
 * responseCache and then launches a fresh load; applyResponse writes the sales figures into each
 * coupon and calls updateList. updateList is the single place that recomputes the counts, the
 * filtered and sorted list, the chip labels and the empty message from the shared filter fields
 * (kindFilter, statusFilter, sortArg, rangeArg, activeSheet). The two static fields carry the kind
 * filter and scroll position across a recreated view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

/**
 * The binding is non-null only between onViewCreated and onDestroyView. Methods that listeners can
 * reach after the view is gone (updateList, buildSortSheet, updateToolStyles, updateSuggestions,
 * applyResponse) therefore return early when it is null. Others call binding.getClass() and need a
 * live view.
 */
public final class AddCouponFragment extends BaseFragment implements BackHandler, CouponCallbacks {
    /**
     * Pair of (kind filter, vertical scroll offset) recorded in onCouponClick. It is static, so it
     * outlives this view and this instance; onViewCreated uses it only when restoreScrollPending
     * is true.
     */
    public static Pair savedScrollState;
    /**
     * Read and then always cleared in onViewCreated, so a saved scroll state is restored at most
     * once each time this flag is set to true.
     */
    public static boolean restoreScrollPending;
    /**
     * Static cache shared by every instance, mapping cacheKey() strings to the JsonObject last
     * used for that period. Within this class it is only read, and nothing here removes its
     * entries.
     */
    public static final HashMap responseCache = new HashMap<>();
    // The companion the sheet listeners read before they act; it carries no state.
    public static final Pair Companion = new Pair(null, null);
    // Set by the coupon editor after a save, so the list knows its figures are stale.
    public static boolean refreshNeeded;
    /**
     * The CouponApiProvider is resolved lazily through the owner and store producers built in
     * the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Lazy holder; getValue() yields the CouponAdapter that updateList feeds and onViewCreated
     * attaches to the RecyclerView.
     */
    public final Lazy couponAdapter = LazyKt.lazy(new OptionClickListener(this, 6));
    /**
     * Argument key for the coupon list. onViewCreated first tries the same key with a "#page"
     * suffix through ArgumentCodec, then reads a parcelable list stored under the plain key.
     */
    public final String couponListKey = "coupon_list_key";
    /**
     * This flag and the three keys below are read as booleans in onViewCreated. All four must be
     * true before the add-coupon controls are shown.
     */
    public final String completedProfileKey = "is_completed_profile_key";
    public final String canAddMoneyCouponKey = "can_add_money_coupon_key";
    public final String hasPlansKey = "has_plans_key";
    public final String verifiedKey = "verified_key";
    public FragmentAddCouponBinding binding;
    /**
     * Full, unfiltered coupon list. applyResponse sets sales data on these same objects in place,
     * so filters and counts always see the latest figures.
     */
    public List coupons = CollectionsKt.emptyList();
    /**
     * One of "all", "paid" or "coin". "all" disables the kind check; any other value must equal
     * CouponModel.getKind() exactly.
     */
    public String kindFilter = "all";
    /**
     * Empty means any status. Otherwise it holds String.valueOf(getSalesState(...)), such as "0",
     * "1" or "2", the keys offered by buildSortSheet.
     */
    public String statusFilter = "";
    public String periodText = "";
    public String sortArg = "";
    /**
     * Period range argument. When it is non-empty, updateList keeps only coupons with at least one
     * sale, cacheKey() includes it, and the period tool is drawn as active.
     */
    public String rangeArg = "";
    public String startDateArg = "";
    public String endDateArg = "";
    public DateFilterView periodPicker;
    public DatePickerPopup datePicker;
    /**
     * Guards AutoCompleteHelper.attach so that repeated updateSuggestions calls attach the helper
     * only once for the view.
     */
    public boolean suggestionsAttached;
    /**
     * Incremented on every loadData call, so each launched load task receives a new, strictly
     * increasing id.
     */
    public int requestCounter;
    /**
     * Currently open sheet: "", "sort" or "period". applyActiveSheet toggles it, and updateList
     * rebuilds the sort sheet while it is "sort".
     */
    public String activeSheet = "";
    /**
     * Per-status counts from the last updateList call, keyed "" for the total plus each state
     * string. buildSortSheet reads them for its labels.
     */
    public Map statusCounts = kotlin.collections.MapsKt.emptyMap();

    /**
     * Only the lazy chain is built here, and the view model itself is not created yet. The lazy
     * value made with LazyMode.NONE runs the owner producers on first access, which must happen on
     * the main thread because it is not synchronized.
     */
    public AddCouponFragment() {
        super(R.layout.fragment_add_coupon);
        final OwnerProducer fragmentLambda = new OwnerProducer(2, this);
        final OwnerProducer scopeLambda = new OwnerProducer(3, fragmentLambda);
        final Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, scopeLambda);
        KClass kClass = Reflection.getOrCreateKotlinClass(CouponApiProvider.class);
        ViewModelStoreFactory function0 = new ViewModelStoreFactory(lazyValue, 2);
        ViewModelStoreFactory factory = new ViewModelStoreFactory(lazyValue, 3);
        ViewModelStoreProvider lambda = new ViewModelStoreProvider(this, 1, lazyValue);
        this.viewModel = new ViewModelLazy(kClass, function0, lambda, factory);
    }

    /**
     * Takes an already normalized query s. An empty query matches every title; otherwise the
     * coupon's money-coupon title is normalized the same way and must contain s. A null title
     * fails requireNonNull. When b is true, coupons with no sales object or with zero sold are
     * rejected. Example: query "" with b true and a coupon whose sales is null gives sold2 = 0, so
     * the result is false.
     */
    public static final boolean matchesFilter(final String s, final boolean b, final CouponModel couponModel) {
        if (s.length() != 0) {
            if (!StringsKt.contains(normalizeText(Objects.requireNonNull(couponModel.getMoneyCouponTitle())), s, false)) {
                return false;
            }
        }
        if (b) {
            final CouponModel.Sales sales = couponModel.getSales();
            int sold2 = 0;
            if (sales != null) {
                sold2 = sales.getSold();
            }
            return sold2 > 0;
        }
        return true;
    }

    /**
     * Adds a rounded chip of widthDp width that fills the container's height and holds a centered
     * label with a trailing icon. A click is routed to FrameClickListener together with the dialog
     * and the callback.
     */
    public static final void addPercentChip(final Context context, final LinearLayout container, final float widthDp, final float density, final Dialog dialog, final Typeface typeface, final String text, final String backgroundColor, final int textColor, final int iconRes, final float iconSizeDp, final Integer iconTint, final boolean withMargin, final Function0 callback) {
        final FrameLayout frameLayout = new FrameLayout(context);
        final GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(backgroundColor));
        final float radius = 10.0F * density;
        background.setCornerRadius(radius);
        frameLayout.setBackground(background);
        frameLayout.setOnClickListener(new FrameClickListener(dialog, callback, 0));
        final TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(1, 13.0F);
        textView.setTypeface(typeface);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(textColor);
        final Drawable icon = context.getDrawable(iconRes);
        // Forces a NullPointerException right here if the icon resource could not be loaded,
        // instead of failing later inside mutate().
        icon.getClass();
        // mutate() gives this chip its own drawable state, so the tint below does not change other
        // views that share the same resource drawable.
        final Drawable mutate = icon.mutate();
        if (iconTint != null) {
            mutate.setTint(iconTint.intValue());
        }
        // The icon is scaled to iconSizeDp tall while keeping its aspect ratio. Width =
        // intrinsicWidth × height / intrinsicHeight, and a height below 1 is treated as 1 to avoid
        // dividing by zero. Example: a 24×48 drawable with iconSizeDp 12 at density 2 gives height
        // 24 and width 24 × 24 / 48 = 12.
        final int round = Math.round(iconSizeDp * density);
        final int n6 = mutate.getIntrinsicWidth() * round;
        final int intrinsicHeight = mutate.getIntrinsicHeight();
        int n7;
        if (intrinsicHeight < 1) {
            n7 = 1;
        }
        else {
            n7 = intrinsicHeight;
        }
        mutate.setBounds(0, 0, n6 / n7, round);
        textView.setCompoundDrawables(null, null, mutate, null);
        textView.setCompoundDrawablePadding(Math.round(6.0F * density));
        textView.setGravity(16);
        frameLayout.addView(textView, new FrameLayout.LayoutParams(-2, -2, 17));
        final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(Math.round(widthDp * density), -1);
        // The left margin reuses the corner radius in pixels (10dp), so the gap between chips
        // matches their rounding.
        if (withMargin) {
            linearLayoutParams.leftMargin = Math.round(radius);
        }
        container.addView(frameLayout, linearLayoutParams);
    }

    /**
     * Renders each FilterTab (key in first, label in second) as a pill in a FlowLayout. The option
     * whose key equals selected is filled with the dark accent color, uses the first typeface and
     * has white text; the others are white with grey text and a light border. A click passes the
     * option's key to onSelected.
     */
    public static final void addOptionGroup(final Context context, final LinearLayout container, final AddCouponFragment fragment, final Typeface typeface, final Typeface typeface2, final List tabs, final String selected, final kotlin.jvm.functions.Function1 onSelected) {
        final ViewGroup group = new FlowLayout(context, 6.0F, 6.0F);

        for (final Object next : tabs) {
            final Pair option = (Pair) next;
            final String title = (String) option.getFirst();
            final String label = (String) option.getSecond();
            final boolean b = Intrinsics.areEqual(title, selected);
            final TextView textView = new TextView(context);
            textView.setText(ViewUtils.toPersianText(label));
            textView.setTextSize(11.0F);
            textView.setTypeface(b ? typeface : typeface2);
            textView.setIncludeFontPadding(false);
            textView.setGravity(17);
            textView.setTextColor(b ? -1 : Color.parseColor("#607D86"));
            // Fixed 10dp horizontal padding, and the height is fixed at 24dp in the layout params
            // below, so the text is centered vertically by gravity 17 rather than by padding.
            textView.setPadding(fragment.dpToPx(10.0F), 0, fragment.dpToPx(10.0F), 0);
            final GradientDrawable background = new GradientDrawable();
            // A radius far larger than the 24dp view height makes fully rounded pill ends whatever
            // the text width.
            background.setCornerRadius(999.0F);
            background.setColor(b ? Color.parseColor("#00516C") : -1);
            // dpToPx truncates, so 1dp can become 0 px on low-density screens (density 0.75).
            // max(1, …) keeps the border visible.
            background.setStroke(Math.max(1, fragment.dpToPx(1.0F)), b ? Color.parseColor("#00516C") : Color.parseColor("#D6E5E9"));
            textView.setBackground(background);
            textView.setOnClickListener(new ClickDispatcher(onSelected, title, 0));
            group.addView(textView, new ViewGroup.LayoutParams(-2, fragment.dpToPx(24.0F)));
        }
        container.addView(group, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Adds a fixed-height (19.8dp) grey caption aligned right and centered vertically, with
     * marginDp above it and 6dp below it.
     */
    public static final void addSectionTitle(final LinearLayout container, final Context context, final AddCouponFragment fragment, final Typeface font, final String text, final float marginDp) {
        final TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(11.0F);
        textView.setTypeface(font);
        textView.setTextColor(Color.parseColor("#607D86"));
        textView.setGravity(21);
        textView.setIncludeFontPadding(false);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, fragment.dpToPx(19.8F));
        layoutParams.topMargin = fragment.dpToPx(marginDp);
        layoutParams.bottomMargin = fragment.dpToPx(6.0F);
        container.addView(textView, layoutParams);
    }

    // Unifies letter forms and digits, collapses spaces and lower-cases the text for search matching.
    public static String normalizeText(final String s) {
        // Both characters in this class are rewritten to one form, so titles and queries typed
        // with either variant compare equal.
        final Pattern pattern = Pattern.compile("[\u064a\u0649]");
        pattern.getClass();
        String s2 = pattern.matcher(s).replaceAll("\u06cc");
        s2.getClass();
        final String replaceChars = s2.replace("\u0643", "\u06a9");
        final ArrayList<Character> list = new ArrayList<Character>(replaceChars.length());
        int len = replaceChars.length();
        char[] chars = new char[len];
        replaceChars.getChars(0, len, chars, 0);
        // Every character found in the ten-character table at position i becomes the ASCII digit
        // '0' + i (48 + i). Example: the table's character at index 3 becomes '3'. All other
        // characters pass through unchanged.
        for (char c : chars) {
            final char c2 = c;
            final int index;
            if ((index = StringsKt.indexOf("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9", c2, 0, false)) >= 0) {
                list.add((char) (index + 48));
            }
            else {
                list.add(c2);
            }
        }
        final String joinToString = CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
        // Runs of whitespace, together with the one extra separator character in this class,
        // collapse to a single space. The result is then trimmed and lower-cased with Locale.ROOT,
        // so the output does not depend on the device language.
        final Pattern pattern2 = Pattern.compile("[\u200c\\s]+");
        pattern2.getClass();
        String s4 = pattern2.matcher(joinToString).replaceAll(" ");
        s4.getClass();
        final String s5 = StringsKt.trim(s4).toString().toLowerCase(Locale.ROOT);
        s5.getClass();
        return s5;
    }

    /**
     * Adds a right-aligned, right-to-left paragraph whose lines are spaced to a fixed 21.6dp
     * pitch. The parameter n is the display density, and b chooses the first typeface over the
     * second. marginDp × n, truncated, becomes the top margin.
     */
    public static final void addInfoText(final LinearLayout linearLayout, final Context context, final Typeface typeface, final Typeface typeface2, final float n, final String text, final boolean b, final float marginDp) {
        final TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(12.0F);
        textView.setTypeface(b ? typeface : typeface2);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(5);
        textView.setTextDirection(4);
        textView.setIncludeFontPadding(false);
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            Api28TextHelper.configure(textView);
        }
        // The extra line spacing is the target pitch minus the font's natural height (descent −
        // ascent). Example: density 2 and a 30 px font height give 43.2 − 30 = 13.2 px.
        final float lineSpacing = 21.6F * n - (textView.getPaint().getFontMetrics().descent - textView.getPaint().getFontMetrics().ascent);
        textView.setLineSpacing(lineSpacing, 1.0F);
        final int roundToInt = Math.round(lineSpacing / 2.0F);
        // Half of the extra spacing goes above the text. On API 28+ the rest goes below it, so the
        // block is vertically balanced. With 13.2 px: top round(6.6) = 7, bottom 13 − 7 = 6. Below
        // API 28 the bottom padding is 0.
        textView.setPadding(0, roundToInt, 0, (sdk >= 28) ? (Math.round(lineSpacing) - roundToInt) : 0);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = (int) (marginDp * n);
        linearLayout.addView(textView, layoutParams);
    }

    /**
     * saved is the accent color, bind the idle border and i the idle icon tint. With booleanVar
     * (filter applied) the circle is filled with the accent and the icon is white. With only
     * booleanVar2 (its sheet open) the circle is white with an accent border and an accent icon.
     * With neither, it is white with the idle border and the idle tint.
     */
    public static final void styleToolIcon(final AddCouponFragment fragment, final int saved, final int bind, final int i, final ImageView imageView, final boolean booleanVar, final boolean booleanVar2) {
        final int saved2 = booleanVar ? saved : -1;
        final int n = (booleanVar || booleanVar2) ? saved : bind;
        final GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, which draws the tool buttons as circles.
        drawable.setShape(1);
        drawable.setColor(saved2);
        drawable.setStroke(Math.max(1, fragment.dpToPx(1.0F)), n);
        imageView.setBackground(drawable);
        int tintColor;
        if (booleanVar) {
            tintColor = -1;
        }
        else {
            if (booleanVar2) {
                tintColor = saved;
            }
            else {
                tintColor = i;
            }
        }
        imageView.setImageTintList(ColorStateList.valueOf(tintColor));
    }

    /**
     * Turns the rate text into a float. '/' and one other separator become '.', then normalizeText
     * maps the digit forms to ASCII. Example: "4/5" becomes "4.5", which gives 4.5f. Text rejected
     * by DoubleUtils.isDouble, or text that fails to parse, gives 0.
     */
    public static float parseRate(final CouponModel couponModel) {
        final String replacedChars = couponModel.getRate().replace('/', '.').replace('\u066b', '.');
        replacedChars.getClass();
        final String normalizeText = normalizeText(replacedChars);
        Float value = null;
        try {
            if (StringsKt.toDoubleOrNull(normalizeText) != null) {
                value = Float.parseFloat(normalizeText);
            }
        }
        catch (NumberFormatException ex) {
        }
        if (value != null) {
            return value.floatValue();
        }
        return 0.0F;
    }

    /**
     * Returns "" when the object is null, when the key is missing or when the value is JSON null.
     * Otherwise it returns the element's string form through getAsString, so a number such as 12
     * comes back as "12".
     */
    public static final String getJsonString(final String key, final JsonObject jsonObject) {
        String result = null;
        if (jsonObject != null) {
            JsonElement element = jsonObject.get(key);
            if (element != null) {
                if (element.isJsonNull()) {
                    element = null;
                }
                if (element != null) {
                    result = element.getAsString();
                }
            }
        }
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Marks the first occurrence of s2 inside s as clickable, with color n, and bold. s must have
     * the same text as spannableString, because the offsets are found in s but applied to the
     * span. s2 must occur in s, since an index of -1 would give setSpan an invalid range. Flag 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE) keeps text inserted at the edges outside the span.
     */
    public static final void setClickableSpan(final String s, final SpannableString spannableString, final AddCouponFragment addCouponFragment, final String s2, final int n, final Function0 computation) {
        final int start = StringsKt.indexOf(s, s2, 0, false);
        spannableString.setSpan(new ColorClickableSpan(computation, n), start, s2.length() + start, 33);
        final Typeface typeface = ResourcesCompat.getFont(addCouponFragment.requireContext(), R.font.iran_sans_bold);
        spannableString.setSpan(new android.text.style.TypefaceSpan(typeface), start, s2.length() + start, 33);
    }

    /**
     * Uses the server-reported sales state when sales data exists. Without it, the coupon falls
     * back to 1 when approved and 0 otherwise. The string of this value is what statusFilter and
     * the status counts are keyed by.
     */
    public static int getSalesState(final CouponModel couponModel) {
        final CouponModel.Sales sales = couponModel.getSales();
        int state;
        if (sales != null) {
            state = sales.getState();
        }
        else if (couponModel.getApproved()) {
            state = 1;
        }
        else {
            state = 0;
        }
        return state;
    }

    /**
     * Recomputes everything that depends on the filters and the search text. Any caller can run it
     * after changing a filter field, and it does nothing once the view is destroyed.
     */
    public final void updateList() {
        final FragmentAddCouponBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final TextView txtNothingFound = binding.txtNothingFound;
        final Editable text = binding.couponSearch.getText();
        String normalizeText;
        if (text != null) {
            normalizeText = text.toString();
        }
        else {
            normalizeText = null;
        }
        // A null editor text becomes "", and the query is normalized the same way as titles so
        // that matchesFilter compares like with like.
        normalizeText = normalizeText(normalizeText == null ? "" : normalizeText);
        // A non-empty period range turns on the "sold at least once" requirement in every
        // matchesFilter call below.
        final boolean emptyText = StringsKt.isBlank(this.rangeArg);
        final boolean b = !emptyText;
        final HashMap<String, Integer> statusCountMap = new HashMap<String, Integer>();
        final HashMap<String, Integer> kindCountMap = new HashMap<String, Integer>();
        // Each count map leaves out its own dimension. Status counts apply search and kind but not
        // status, and kind counts apply search and status but not kind, so every chip shows how
        // many coupons would appear if it were chosen. Example: coupons (paid, state 1), (paid,
        // state 0), (coin, state 1) with kindFilter "paid" and statusFilter "1" give kind counts
        // all=2, paid=1, coin=1 and status counts ""=2, "1"=1, "0"=1.
        for (final CouponModel couponModel : (List<CouponModel>) this.coupons) {
            if (matchesFilter(normalizeText, b, couponModel) && (Intrinsics.areEqual(this.kindFilter, "all") || Intrinsics.areEqual(couponModel.getKind(), this.kindFilter))) {
                final Integer n = statusCountMap.get("");
                statusCountMap.put("", ((n != null) ? n : 0) + 1);
                final String value = String.valueOf(getSalesState(couponModel));
                final Integer n2 = statusCountMap.get(value);
                statusCountMap.put(value, ((n2 != null) ? n2 : 0) + 1);
            }
            if (matchesFilter(normalizeText, b, couponModel) && (Intrinsics.areEqual(this.statusFilter, "") || Intrinsics.areEqual(String.valueOf(getSalesState(couponModel)), this.statusFilter))) {
                final Integer n3 = kindCountMap.get("all");
                kindCountMap.put("all", ((n3 != null) ? n3 : 0) + 1);
                final String kind = couponModel.getKind();
                final Integer n4 = kindCountMap.get(couponModel.getKind());
                kindCountMap.put(kind, ((n4 != null) ? n4 : 0) + 1);
            }
        }
        // The visible list must pass all three filters at once: search/period, kind and status.
        final ArrayList collection = new ArrayList();
        List subList = collection;
        for (final Object next : this.coupons) {
            final CouponModel couponModel = (CouponModel) next;
            if (matchesFilter(normalizeText, b, couponModel) && (Intrinsics.areEqual(this.kindFilter, "all") || Intrinsics.areEqual(couponModel.getKind(), this.kindFilter)) && (Intrinsics.areEqual(this.statusFilter, "") || Intrinsics.areEqual(String.valueOf(getSalesState(couponModel)), this.statusFilter))) {
                collection.add(next);
            }
        }
        // An empty sortArg keeps the incoming list order. Otherwise sortedWith returns a new
        // sorted list built from a SortComparator that wraps one bound to this fragment, and the
        // unsorted collection is left unchanged.
        if (!StringsKt.isBlank(this.sortArg)) {
            final SortComparator sortValue = new SortComparator(0, this);
            subList = CollectionsKt.sortedWith(subList, new SortComparator(1, sortValue));
        }
        // Kind tabs are restyled on every pass. The selected one gets white text and the bold
        // font, and each label is rebuilt as its fixed text plus " (count)" from the kind counts,
        // with 0 for a kind that has no matches.
        final Pair[] list3 = { new Pair(binding.filterAll, "all"), new Pair(binding.filterPaid, "paid"), new Pair(binding.filterCoin, "coin") };
        for (final Pair next2 : (List<Pair>) ArraysKt.asList(list3)) {
            final Object first = next2.getFirst();
            first.getClass();
            final TextView view = (TextView) first;
            final String tab = (String) next2.getSecond();
            view.setSelected(Intrinsics.areEqual(tab, this.kindFilter));
            view.setTextColor(Intrinsics.areEqual(tab, this.kindFilter) ? -1 : Color.parseColor("#607D86"));
            view.setTypeface(ResourcesCompat.getFont(this.requireContext(), Intrinsics.areEqual(tab, this.kindFilter) ? R.font.iran_sans_bold : R.font.iran_sans));
            final StringBuilder sb4 = new StringBuilder();
            String text2;
            if (Intrinsics.areEqual(tab, "all")) {
                text2 = "\u0647\u0645\u0647";
            }
            else if (Intrinsics.areEqual(tab, "paid")) {
                text2 = "\u067e\u0648\u0644\u06cc";
            }
            else {
                text2 = "\u0633\u06a9\u0647 \u0627\u06cc";
            }
            final StringBuilder sb5 = sb4.append(text2);
            sb5.append(" (");
            final Integer value2 = kindCountMap.get(tab);
            sb5.append((value2 != null) ? value2.intValue() : 0);
            view.setText(ViewUtils.toPersianText(sb5.append(')').toString()));
        }
        // Stored before the sort sheet is rebuilt, so an open sheet shows the counts just
        // computed.
        this.statusCounts = statusCountMap;
        if (Intrinsics.areEqual(this.activeSheet, "sort")) {
            this.buildSortSheet();
        }
        String txtNothingFound2;
        // The empty-result message differs depending on whether a sales period is applied.
        if (!emptyText) {
            txtNothingFound2 = "\u062f\u0631 \u0627\u06cc\u0646 \u0628\u0627\u0632\u0647 \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641\u06cc \u0641\u0631\u0648\u062e\u062a\u0647 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
        }
        else {
            txtNothingFound2 = "\u0628\u0646 \u062a\u062e\u0641\u06cc\u0641\u06cc \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.";
        }
        txtNothingFound.setText(txtNothingFound2);
        // The empty message is shown (0) only when the coupon list is not empty, the filtered list
        // is empty and the profile-incomplete notice is not visible; otherwise it is GONE (8).
        txtNothingFound.setVisibility(this.coupons.isEmpty() || !subList.isEmpty() || binding.txtProfileIncomplete.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ((CouponAdapter) couponAdapter.getValue()).setItems(subList);
        updateToolStyles();
    }

    /**
     * Truncates rather than rounds. Example: 1dp at density 0.75 gives 0 and 10dp at 1.5 gives 15,
     * which is why border widths are wrapped in max(1, …).
     */
    public final int dpToPx(final float n) {
        return (int) (n * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Rebuilds the sort sheet from nothing each time, so the highlighted options and the counts
     * always match the current sortArg, statusFilter and statusCounts. The first group sets the
     * sort key ("", "sold", "amount", "used", "rate") and the second the status filter.
     */
    public final void buildSortSheet() {
        final FragmentAddCouponBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final LinearLayout linearLayout = binding.sheetSort;
        linearLayout.removeAllViews();
        final Context context = this.requireContext();
        context.getClass();
        final Typeface font = ResourcesCompat.getFont(context, R.font.iran_sans);
        final Typeface font2 = ResourcesCompat.getFont(context, R.font.iran_sans_bold);
        addSectionTitle(linearLayout, context, this, font2, "\u0645\u0631\u062a\u0628 \u0633\u0627\u0632\u06cc", 2.0F);
        addOptionGroup(context, linearLayout, this, font2, font, ArraysKt.asList(new Pair[] { new Pair("", "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646"), new Pair("sold", "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u062a\u0639\u062f\u0627\u062f \u0641\u0631\u0648\u0634"), new Pair("amount", "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0645\u0628\u0644\u063a \u0641\u0631\u0648\u0634"), new Pair("used", "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0645\u0631\u0627\u062c\u0639\u0647"), new Pair("rate", "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0627\u0645\u062a\u06cc\u0627\u0632") }), this.sortArg, new FilterClickListener(this, 0));
        addSectionTitle(linearLayout, context, this, font2, "\u0648\u0636\u0639\u06cc\u062a", 10.0F);
        final Map counts = this.statusCounts;
        final List items = ArraysKt.asList(new Pair[] { new Pair("", "\u0647\u0645\u0647"), new Pair("1", "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647"), new Pair("0", "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0627\u06cc\u06cc\u062f"), new Pair("2", "\u0631\u062f \u0634\u062f\u0647") });
        final ArrayList collection = new ArrayList();
        // The "2" status option is dropped while its count is zero, unless it is the selected
        // filter, so a selection the user made never vanishes from the sheet.
        for (final Object next : items) {
            if (Intrinsics.areEqual((String) ((Pair) next).getFirst(), "2")) {
                final Integer n = (Integer) counts.get("2");
                if ((n != null ? n : 0) <= 0 && !Intrinsics.areEqual(this.statusFilter, "2")) {
                    continue;
                }
            }
            collection.add(next);
        }
        // Each remaining status label gets " (n)" appended, with n taken from statusCounts and 0
        // when the key is absent.
        final ArrayList labeled = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        final int size = collection.size();
        int index = 0;
        while (index < size) {
            final Pair filterTab = (Pair) collection.get(index);
            index++;
            final String tab = (String) filterTab.getFirst();
            final String label = (String) filterTab.getSecond();
            final StringBuilder sb2 = new StringBuilder().append(label).append(" (");
            final Integer val = (Integer) counts.get(tab);
            final String string = sb2.append((val != null) ? val : 0).append(')').toString();
            labeled.add(new Pair(tab, string));
        }
        addOptionGroup(context, linearLayout, this, font2, font, labeled, this.statusFilter, new FilterClickListener(this, 2));
    }

    /**
     * Does nothing when the fragment has no view or when the system service is not an
     * InputMethodManager; otherwise it hides the soft keyboard for this view's window.
     */
    public final void hideKeyboard() {
        final View view = this.getView();
        if (view != null) {
            final Object systemService = this.requireContext().getSystemService("input_method");
            InputMethodManager inputMethodManager;
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            }
            else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Applies a cached response for the current period first, so figures appear at once, and then
     * always starts a fresh load. The binding must be non-null here, which holds when this is
     * called from onViewCreated.
     */
    public final void loadData() {
        final String cacheKey = this.cacheKey();
        final HashMap cache = responseCache;
        final JsonObject jsonObject = (JsonObject) cache.get(cacheKey);
        if (jsonObject != null) {
            this.applyResponse(jsonObject);
        }
        // Every call takes a new id from requestCounter, which is handed to the load task along
        // with this fragment.
        final int requestId = ++requestCounter;
        // The list is dimmed to 45% opacity only when nothing is cached for this key, meaning no
        // figures are on screen yet.
        if (cache.get(this.cacheKey()) == null) {
            final FragmentAddCouponBinding binding = this.binding;
            binding.getClass();
            binding.couponRv.setAlpha(0.45F);
        }
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        // The load runs in the scope taken from the view's lifecycle owner, not the fragment's, so
        // it is tied to this view instance.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataSuspendLambda(this, requestId, null));
    }

    public final void openCoupon(final String kind, final String id) {
        final FragmentActivity requireActivity = this.requireActivity();
        requireActivity.getClass();
        HashMap cache = WalletFragment.cache;
        // Opens the coupon screen for the given kind and id through ViewUtils.startForResult with
        // request code 41, passing the current range and dates so that it shows the same period.
        ViewUtils.startForResult(requireActivity, AppUtils.createDialogFragment(kind, id, this.rangeArg, this.startDateArg, this.endDateArg), 41);
    }

    /**
     * The sort tool counts as active when either a sort key or a status filter is set, because
     * both live in the sort sheet. The period tool is active when a range is set. The buyers tool
     * always uses the idle style.
     */
    public final void updateToolStyles() {
        final FragmentAddCouponBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final int parseColor = Color.parseColor("#00516C");
        final int parseColor2 = Color.parseColor("#D6E5E9");
        final int parseColor3 = Color.parseColor("#607D86");
        styleToolIcon(this, parseColor, parseColor2, parseColor3, binding.toolSort, !StringsKt.isBlank(this.sortArg) || !StringsKt.isBlank(this.statusFilter), Intrinsics.areEqual(this.activeSheet, "sort"));
        styleToolIcon(this, parseColor, parseColor2, parseColor3, binding.toolPeriod, !StringsKt.isBlank(this.rangeArg), Intrinsics.areEqual(this.activeSheet, "period"));
        styleToolIcon(this, parseColor, parseColor2, parseColor3, binding.toolBuyers, false, false);
    }

    /**
     * With no range the key is "" whatever the dates are, so every unbounded load shares one
     * entry. Example: range "custom" with d1 "1" and d2 "2" gives "custom|1|2".
     */
    public final String cacheKey() {
        if (StringsKt.isBlank(this.rangeArg)) {
            return "";
        }
        return this.rangeArg + "|" + this.startDateArg + "|" + this.endDateArg;
    }

    /**
     * Reads the "items" object, whose entries are keyed by each coupon's sales key, and rebuilds
     * that coupon's Sales from it. Missing or non-numeric counts become 0, and missing texts
     * become "". Coupons with no entry get null sales, which sends getSalesState back to the
     * approved flag and makes matchesFilter treat sold as 0.
     */
    public final void applyResponse(final JsonObject jsonObject) {
        final JsonObject asJsonObject = jsonObject.getAsJsonObject("items");
        for (final CouponModel couponModel : (List<CouponModel>) this.coupons) {
            JsonObject asJsonObject2;
            if (asJsonObject != null) {
                asJsonObject2 = asJsonObject.getAsJsonObject(couponModel.getSalesKey());
            }
            else {
                asJsonObject2 = null;
            }
            CouponModel.Sales sales;
            if (asJsonObject2 != null) {
                final Integer rtoIntOrNull = StringsKt.toIntOrNull(getJsonString("sold", asJsonObject2));
                final int n = (rtoIntOrNull != null) ? rtoIntOrNull : 0;
                final Integer rtoIntOrNull2 = StringsKt.toIntOrNull(getJsonString("used", asJsonObject2));
                final int n2 = (rtoIntOrNull2 != null) ? rtoIntOrNull2 : 0;
                final Long rtoLongOrNull = StringsKt.toLongOrNull(getJsonString("amount", asJsonObject2));
                final Integer state = StringsKt.toIntOrNull(getJsonString("state", asJsonObject2));
                sales = new CouponModel.Sales(n, n2, (rtoLongOrNull != null) ? rtoLongOrNull : 0L, getJsonString("amount_text", asJsonObject2), getJsonString("earn_text", asJsonObject2), (state != null) ? state : 0, getJsonString("reason", asJsonObject2));
            }
            else {
                sales = null;
            }
            couponModel.setSales(sales);
        }
        // The coupon data and periodText are updated before the null-binding check, so a response
        // that arrives after the view is gone still refreshes the models.
        final String jsonString = getJsonString("period", jsonObject);
        periodText = jsonString;
        final FragmentAddCouponBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // The period chip is shown only when the response names a period. Its text joins a fixed
        // prefix to the period text with a non-breaking space so the two never wrap apart.
        binding.periodChip.setVisibility(!(jsonString == null || StringsKt.isBlank(jsonString)) ? View.VISIBLE : View.GONE);
        binding.periodText.setText("\u0641\u0631\u0648\u0634\u00a0" + periodText);
        final DateFilterView periodPicker = this.periodPicker;
        if (periodPicker != null) {
            final String jsonString2 = getJsonString("range", jsonObject);
            final String jsonString3 = getJsonString("month", jsonObject);
            final String jsonString4 = getJsonString("d1", jsonObject);
            final String jsonString5 = getJsonString("d2", jsonObject);
            final List monthNames = DateFilterView.monthNames;
            // Brings the picker's range, month and dates in line with what the server reports for
            // this response.
            periodPicker.setFilterState(jsonString2, jsonString3, jsonString4, jsonString5, false);
        }
        this.updateToolStyles();
        this.updateList();
    }

    /**
     * Suggestions are the distinct titles of coupons that match the kind filter only; search text
     * and status are not applied. The linked set keeps the order in which titles first appear. A
     * null title fails requireNonNull.
     */
    public final void updateSuggestions() {
        final FragmentAddCouponBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        final AutoCompleteTextView couponSearch = binding.couponSearch;
        final ArrayList collection2 = new ArrayList();
        for (final Object next : this.coupons) {
            if (Intrinsics.areEqual(this.kindFilter, "all") || Intrinsics.areEqual(((CouponModel) next).getKind(), this.kindFilter)) {
                collection2.add(next);
            }
        }
        final ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection2, 10));
        final int size = collection2.size();
        int index = 0;
        while (index < size) {
            final Object next = collection2.get(index);
            index++;
            titles.add(Objects.requireNonNull(((CouponModel) next).getMoneyCouponTitle()));
        }
        final List distinctList = CollectionsKt.toList(CollectionsKt.toSet(titles));
        final Context context = this.requireContext();
        couponSearch.setAdapter(new SuggestionAdapter(distinctList, this, context));
        if (!this.suggestionsAttached) {
            this.suggestionsAttached = true;
            DropDownAnchor.INSTANCE.attach(couponSearch, couponSearch);
        }
        // The dropdown height is 33.2dp per row plus 2 × max(1, round(density)) px. It is capped
        // at 260dp, and under the cap it uses wrap content (-2). Example at density 2: 5 titles
        // give 332 + 4 = 336 px, under 520, so wrap content; 9 titles give 598 + 4 = 602 px, over
        // 520, so a fixed 520 px.
        final int count = distinctList.size();
        final float density = couponSearch.getResources().getDisplayMetrics().density;
        final int round = Math.round(33.2F * count * density);
        final float height = Math.max(1, Math.round(density)) * 2 + round;
        final float maxHeight = 260.0F * density;
        couponSearch.setDropDownHeight(height > maxHeight ? Math.round(maxHeight) : -2);
    }

    @Override
    public final boolean handleBack() {
        return true;
    }

    /**
     * Choosing the sheet that is already open closes it, by setting activeSheet to "". The
     * keyboard is hidden first, and the period popup is dismissed whenever the period sheet is not
     * the one left open.
     */
    public final void applyActiveSheet(final String activeSheet) {
        this.hideKeyboard();
        String newActiveSheet;
        if (Intrinsics.areEqual(this.activeSheet, activeSheet)) {
            newActiveSheet = "";
        }
        else {
            newActiveSheet = activeSheet;
        }
        this.activeSheet = newActiveSheet;
        if (!newActiveSheet.equals("period")) {
            final DateFilterView periodPicker = this.periodPicker;
            if (periodPicker != null) {
                periodPicker.dismissPopup();
            }
        }
        // The sort sheet is rebuilt before it is made visible, so it never shows stale selections
        // or counts.
        if (Intrinsics.areEqual(this.activeSheet, "sort")) {
            this.buildSortSheet();
        }
        final FragmentAddCouponBinding binding = this.binding;
        binding.getClass();
        binding.sheetSort.setVisibility(Intrinsics.areEqual(this.activeSheet, "sort") ? View.VISIBLE : View.GONE);
        final FragmentAddCouponBinding binding2 = this.binding;
        binding2.getClass();
        binding2.sheetPeriod.setVisibility(Intrinsics.areEqual(this.activeSheet, "period") ? View.VISIBLE : View.GONE);
        this.updateToolStyles();
    }

    @Override
    public final void onCouponClick(Object couponL) {
        final CouponModel coupon = (CouponModel) couponL;
        final String kindFilter = this.kindFilter;
        final FragmentAddCouponBinding binding = this.binding;
        binding.getClass();
        final Integer scrollY = binding.couponScroll.getScrollY();
        savedScrollState = new Pair(kindFilter, scrollY);
        ((MutableLiveData) this.getNavigator().couponEditRequests.getValue()).setValue(coupon.isCoin() ? "coin:" + coupon.getCoinCouponId() : coupon.getMoneyCouponId());
    }

    @Override
    public final void onItemBound(final Object item) {
        final CouponModel coupon = (CouponModel) item;
    }

    @Override
    public final boolean shouldShowFab() {
        return false;
    }

    // The owner's own list: CouponViewHolder draws the owner's controls (approval state, sales,
    // availability switch, edit, buyers) on the rows of a host that answers isBuyer.
    @Override
    public final boolean isBuyer() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onCouponOpen(final Object coupon) {
        final CouponModel couponModel = (CouponModel) coupon;
        final String couponTab = couponModel.isCoin() ? "coin" : "paid";
        String id;
        if (couponModel.isCoin()) {
            id = couponModel.getCoinCouponId();
        }
        else {
            id = couponModel.getMoneyCouponId();
        }
        this.openCoupon(couponTab, id);
    }

    @Override
    public final void failIllegalAccess() {
        try {
            throw new IllegalAccessException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroyView() {
        DateFilterView instance = this.periodPicker;
        if (instance != null) {
            instance.dismissPopup();
        }
        this.periodPicker = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        view.getClass();
        int missingId;
        bindViews:
        {
            missingId = R.id.add_business_user_coupon;
            final ImageView addBusinessUserCoupon = (ImageView) ViewBindings.findChildViewById(view, R.id.add_business_user_coupon);
            if (addBusinessUserCoupon == null) {
                break bindViews;
            }
            missingId = R.id.coupon_page;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.coupon_page) == null) {
                break bindViews;
            }
            missingId = R.id.coupon_rv;
            final RecyclerView couponRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.coupon_rv);
            if (couponRv == null) {
                break bindViews;
            }
            missingId = R.id.coupon_scroll;
            final NestedScrollView couponScroll = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.coupon_scroll);
            if (couponScroll == null) {
                break bindViews;
            }
            missingId = R.id.coupon_search;
            final AutoCompleteTextView couponSearch = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.coupon_search);
            if (couponSearch == null) {
                break bindViews;
            }
            missingId = R.id.coupon_tools;
            final LinearLayout couponTools = (LinearLayout) ViewBindings.findChildViewById(view, R.id.coupon_tools);
            if (couponTools == null) {
                break bindViews;
            }
            missingId = R.id.filter_all;
            final TextView filterAll = (TextView) ViewBindings.findChildViewById(view, R.id.filter_all);
            if (filterAll == null) {
                break bindViews;
            }
            missingId = R.id.filter_coin;
            final TextView filterCoin = (TextView) ViewBindings.findChildViewById(view, R.id.filter_coin);
            if (filterCoin == null) {
                break bindViews;
            }
            missingId = R.id.filter_paid;
            final TextView filterPaid = (TextView) ViewBindings.findChildViewById(view, R.id.filter_paid);
            if (filterPaid == null) {
                break bindViews;
            }
            missingId = R.id.kind_filter;
            final LinearLayout kindFilterLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.kind_filter);
            if (kindFilterLayout == null) {
                break bindViews;
            }
            missingId = R.id.period_box;
            final LinearLayout periodBox = (LinearLayout) ViewBindings.findChildViewById(view, R.id.period_box);
            if (periodBox == null) {
                break bindViews;
            }
            missingId = R.id.period_chip;
            final LinearLayout periodChip = (LinearLayout) ViewBindings.findChildViewById(view, R.id.period_chip);
            if (periodChip == null) {
                break bindViews;
            }
            missingId = R.id.period_off;
            final ImageView periodOff = (ImageView) ViewBindings.findChildViewById(view, R.id.period_off);
            if (periodOff == null) {
                break bindViews;
            }
            missingId = R.id.period_text;
            final TextView periodTextView = (TextView) ViewBindings.findChildViewById(view, R.id.period_text);
            if (periodTextView == null) {
                break bindViews;
            }
            missingId = R.id.sheet_period;
            final LinearLayout sheetPeriod = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sheet_period);
            if (sheetPeriod == null) {
                break bindViews;
            }
            missingId = R.id.sheet_period_title;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.sheet_period_title) == null) {
                break bindViews;
            }
            missingId = R.id.sheet_sort;
            final LinearLayout sheetSort = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sheet_sort);
            if (sheetSort == null) {
                break bindViews;
            }
            missingId = R.id.tool_buyers;
            final ImageView toolBuyers = (ImageView) ViewBindings.findChildViewById(view, R.id.tool_buyers);
            if (toolBuyers == null) {
                break bindViews;
            }
            missingId = R.id.tool_period;
            final ImageView toolPeriod = (ImageView) ViewBindings.findChildViewById(view, R.id.tool_period);
            if (toolPeriod == null) {
                break bindViews;
            }
            missingId = R.id.tool_sort;
            final ImageView toolSort = (ImageView) ViewBindings.findChildViewById(view, R.id.tool_sort);
            if (toolSort == null) {
                break bindViews;
            }
            missingId = R.id.txt_build_terms;
            final TextView txtBuildTerms = (TextView) ViewBindings.findChildViewById(view, R.id.txt_build_terms);
            if (txtBuildTerms == null) {
                break bindViews;
            }
            missingId = R.id.txt_nothing_found;
            final TextView txtNothingFound = (TextView) ViewBindings.findChildViewById(view, R.id.txt_nothing_found);
            if (txtNothingFound == null) {
                break bindViews;
            }
            missingId = R.id.txt_profile_is_not_complete;
            final TextView txtProfileIncomplete = (TextView) ViewBindings.findChildViewById(view, R.id.txt_profile_is_not_complete);
            if (txtProfileIncomplete == null) {
                break bindViews;
            }
            this.binding = new FragmentAddCouponBinding((ConstraintLayout) view, addBusinessUserCoupon, couponRv, couponScroll, couponSearch, couponTools, filterAll, filterCoin, filterPaid, kindFilterLayout, periodBox, periodChip, periodOff, periodTextView, sheetPeriod, sheetSort, toolBuyers, toolPeriod, toolSort, txtBuildTerms, txtNothingFound, txtProfileIncomplete);
            final CouponAdapter adapter = (CouponAdapter) this.couponAdapter.getValue();
            final FragmentAddCouponBinding bind1 = this.binding;
            bind1.getClass();
            Pair listScrollState = null;
            adapter.attachTo(bind1.couponRv, null);
            final FragmentAddCouponBinding bind2 = this.binding;
            bind2.getClass();
            final View kindFilterView = bind2.kindFilter;
            final GradientDrawable tools = new GradientDrawable();
            tools.setColor(-1);
            tools.setCornerRadius(999.0F);
            tools.setStroke((int) this.getResources().getDisplayMetrics().density, Color.parseColor("#D6E5E9"));
            kindFilterView.setBackground(tools);
            // Missing range, date and sort arguments become "", which means no period and the
            // default sort.
            final Bundle args = this.requireArguments();
            String string = args.getString("range");
            if (string == null) {
                string = "";
            }
            this.rangeArg = string;
            String string2 = args.getString("d1");
            if (string2 == null) {
                string2 = "";
            }
            this.startDateArg = string2;
            String string3 = args.getString("d2");
            if (string3 == null) {
                string3 = "";
            }
            this.endDateArg = string3;
            String string4 = args.getString("sort");
            if (string4 == null) {
                string4 = "";
            }
            this.sortArg = string4;
            // The kind argument is applied only on first creation. When restoring (bundle
            // non-null), kindFilter keeps its current value.
            if (bundle == null) {
                String string5 = args.getString("kind");
                if (string5 == null) {
                    string5 = "all";
                }
                this.kindFilter = string5;
            }
            final FragmentAddCouponBinding bind = this.binding;
            bind.getClass();
            // Both sheets get the same white background with an 8dp radius and a 1px-minimum light
            // border.
            Iterator iterator = ArraysKt.asList(new LinearLayout[] { bind.sheetSort, bind.sheetPeriod }).iterator();
            while (iterator.hasNext()) {
                LinearLayout next = (LinearLayout) iterator.next();
                GradientDrawable response = DrawableFactory.createFilled(-1);
                response.setCornerRadius((float) this.dpToPx(8.0F));
                response.setStroke(Math.max(1, this.dpToPx(1.0F)), Color.parseColor("#D6E5E9"));
                next.setBackground(response);
            }
            GradientDrawable drawableVar = new GradientDrawable();
            drawableVar.setColor(-1);
            drawableVar.setCornerRadius(999.0F);
            drawableVar.setStroke(Math.max(1, this.dpToPx(1.0F)), Color.parseColor("#D6E5E9"));
            bind.couponSearch.setBackground(drawableVar);
            bind.couponSearch.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans));
            GradientDrawable drawable4 = new GradientDrawable();
            drawable4.setColor(Color.parseColor("#F2F8FA"));
            drawable4.setCornerRadius((float) this.dpToPx(8.0F));
            bind.periodChip.setBackground(drawable4);
            final GradientDrawable periodOffDrawable = new GradientDrawable();
            periodOffDrawable.setShape(1);
            periodOffDrawable.setColor(Color.parseColor("#00516C"));
            periodOffDrawable.setStroke(Math.max(1, this.dpToPx(1.0F)), Color.parseColor("#00516C"));
            bind.periodOff.setBackground(periodOffDrawable);
            bind.periodOff.setImageTintList(ColorStateList.valueOf(-1));
            bind.periodText.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans));
            DropDownAnchor.INSTANCE.attach(bind.couponSearch, bind.couponSearch);
            bind.toolSort.setOnClickListener(new DialogOptionClickListener(this, 1));
            bind.toolPeriod.setOnClickListener(new DialogOptionClickListener(this, 2));
            bind.toolBuyers.setOnClickListener(new DialogOptionClickListener(this, 3));
            bind.periodOff.setOnClickListener(new BindingClickListener(this, bind, 0));
            bind.couponSearch.addTextChangedListener(new SearchTextWatcher(0, this));
            bind.couponSearch.setOnFocusChangeListener(new FocusChangeHandler(this, 0, bind));
            bind.couponSearch.setOnClickListener(new BindingClickListener(this, bind, 1));
            bind.couponSearch.setOnItemClickListener(new ItemClickListener(this, 0, bind));
            bind.couponSearch.setOnEditorActionListener(new EditorActionHandler(this, bind));
            // The period picker lives inside periodBox and starts from the range and dates in the
            // arguments; its changes come back through the TaskAction.
            final DateFilterView periodPicker = new DateFilterView(Objects.requireNonNull(this.requireContext()), bind.periodBox, false, null, new TaskAction(0, this), 32);
            periodPicker.setFilterState(this.rangeArg, "", this.startDateArg, this.endDateArg, false);
            this.periodPicker = periodPicker;
            this.updateToolStyles();
            final Bundle argument = this.requireArguments();
            argument.getClass();
            final ArgumentCodec instance = ArgumentCodec.INSTANCE;
            final String key = this.couponListKey;
            List pair2;
            // The coupon list comes from the encoded "#page" argument when it decodes to an
            // ArrayList. Otherwise it comes from the parcelable list under the plain key, and an
            // empty list is used when neither exists.
            final Object pair = instance.decode(argument.getString(key + "#page"));
            if (pair instanceof ArrayList) {
                pair2 = (ArrayList) pair;
            }
            else {
                pair2 = null;
            }
            List pair3;
            if ((pair3 = pair2) == null) {
                pair3 = androidx.core.os.BundleCompat.getParcelableArrayList(argument, key, CouponModel.class);
            }
            final boolean boolean1 = argument.getBoolean(this.completedProfileKey);
            final boolean boolean2 = argument.getBoolean(this.canAddMoneyCouponKey);
            final boolean boolean3 = argument.getBoolean(this.hasPlansKey);
            final boolean boolean4 = argument.getBoolean(this.verifiedKey);
            if (pair3 == null) {
                pair3 = CollectionsKt.emptyList();
            }
            this.coupons = pair3;
            // The add-coupon button, the terms text and the kind filter are enabled only when all
            // four argument flags are true.
            if (boolean1 && boolean3 && boolean4 && boolean2) {
                ViewUtils.hide(this.binding.txtProfileIncomplete);
                ViewUtils.show(this.binding.txtBuildTerms);
                final SpannableString buildTermsText = new SpannableString("\u0628\u0627 \u0633\u0627\u062e\u062a \u0647\u0631 \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0634\u0631\u0627\u06cc\u0637 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0633\u0627\u062e\u062a\n\u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u067e\u0648\u0644\u06cc \u0648 \u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u0633\u06a9\u0647\u00a0\u0627\u06cc \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645.");
                // The two highlighted phrases must appear in the terms sentence exactly as
                // written, including the non-breaking spaces, because setClickableSpan finds them
                // by text search.
                setClickableSpan("\u0628\u0627 \u0633\u0627\u062e\u062a \u0647\u0631 \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0634\u0631\u0627\u06cc\u0637 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0633\u0627\u062e\u062a\n\u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u067e\u0648\u0644\u06cc \u0648 \u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u0633\u06a9\u0647\u00a0\u0627\u06cc \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645.", buildTermsText, this, "\u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u067e\u0648\u0644\u06cc", Color.parseColor("#0093B7"), new OptionClickListener(this, 2));
                setClickableSpan("\u0628\u0627 \u0633\u0627\u062e\u062a \u0647\u0631 \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0634\u0631\u0627\u06cc\u0637 \u0648 \u0645\u0642\u0631\u0631\u0627\u062a \u0633\u0627\u062e\u062a\n\u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u067e\u0648\u0644\u06cc \u0648 \u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u0633\u06a9\u0647\u00a0\u0627\u06cc \u0631\u0627 \u0645\u06cc\u200c\u067e\u0630\u06cc\u0631\u0645.", buildTermsText, this, "\u0628\u064f\u0646\u00a0\u062a\u062e\u0641\u06cc\u0641\u00a0\u0633\u06a9\u0647\u00a0\u0627\u06cc", Color.parseColor("#D9AD0A"), new OptionClickListener(this, 3));
                this.binding.txtBuildTerms.setText(buildTermsText);
                this.binding.txtBuildTerms.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight stops LinkMovementMethod from painting a colored block
                // over a link when it is tapped.
                this.binding.txtBuildTerms.setHighlightColor(0);
                final View addButton = this.binding.addBusinessUserCoupon;
                ViewUtils.show(addButton);
                addButton.setOnClickListener(new DialogOptionClickListener(this, 0));
                this.binding.kindFilter.setVisibility((!this.coupons.isEmpty()) ? View.VISIBLE : View.GONE);
                this.binding.couponTools.setVisibility((!this.coupons.isEmpty()) ? View.VISIBLE : View.GONE);
                final Pair[] tabs = { new Pair(this.binding.filterAll, "all"), new Pair(this.binding.filterPaid, "paid"), new Pair(this.binding.filterCoin, "coin") };
                for (final Pair tab : (List<Pair>) ArraysKt.asList(tabs)) {
                    final Object first = tab.getFirst();
                    first.getClass();
                    final View tabView = (TextView) first;
                    final String kind = (String) tab.getSecond();
                    tabView.setOnClickListener(new KindFilterClickListener(this, 1, kind));
                }
                // The saved state is used only while restoreScrollPending is set, and the flag is
                // cleared either way, so the restore happens once. A saved kind filter takes
                // priority over the argument.
                final Pair saved = savedScrollState;
                if (restoreScrollPending) {
                    listScrollState = saved;
                }
                restoreScrollPending = false;
                String s;
                if (listScrollState == null || (s = (String) listScrollState.getFirst()) == null) {
                    s = this.kindFilter;
                }
                this.kindFilter = s;
                this.updateList();
                // Posting the scroll makes it run after the list updated above has been laid out,
                // so the saved offset refers to the new content height.
                if (listScrollState != null) {
                    final int intValue = ((Number) listScrollState.getSecond()).intValue();
                    final FragmentAddCouponBinding bind3 = this.binding;
                    bind3.getClass();
                    bind3.couponScroll.post(new ScrollToPositionRunnable(intValue, 0, this));
                }
            }
            else {
                ViewUtils.hide(this.binding.addBusinessUserCoupon);
                this.binding.txtBuildTerms.setVisibility(View.GONE);
                ViewUtils.show(this.binding.txtProfileIncomplete);
                // When profile, plans and verification are all in place and only the add-money
                // flag is false, a single fixed message is shown instead of the list of steps.
                if (boolean1 && boolean3 && boolean4) {
                    this.binding.txtProfileIncomplete.setText(this.getString(R.string.str_payment_type_required_for_coupon));
                }
                else {
                    // The parent is used for the profile step only when it is an
                    // EditBusinessProfileFragment; otherwise null is passed to the task.
                    final Fragment parentFragment = this.getParentFragment();
                    EditBusinessProfileFragment businessProfileFragment;
                    if (parentFragment instanceof EditBusinessProfileFragment) {
                        businessProfileFragment = (EditBusinessProfileFragment) parentFragment;
                    }
                    else {
                        businessProfileFragment = null;
                    }
                    // One row is added for each missing prerequisite. Each row holds a plain
                    // prefix, a message that becomes clickable and bold, and the action to run
                    // when it is tapped.
                    final ArrayList triple = new ArrayList();
                    if (!boolean1) {
                        triple.add(new Triple("", "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u062a\u06a9\u0645\u06cc\u0644 \u06a9\u0646\u06cc\u062f", new BranchedTask(0, businessProfileFragment)));
                    }
                    if (!boolean3) {
                        triple.add(new Triple("\u062d\u062f\u0627\u0642\u0644 \u06f1 ", "\u0628\u0631\u0646\u0627\u0645\u0647 \u06a9\u0627\u0631\u06cc \u0628\u0633\u0627\u0632\u06cc\u062f", new OptionClickListener(this, 0)));
                    }
                    if (!boolean4) {
                        triple.add(new Triple("", "\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u06a9\u0646\u06cc\u062f", new OptionClickListener(this, 1)));
                    }
                    final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u0628\u0631\u0627\u06cc \u0633\u0627\u062e\u062a \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0628\u0627\u06cc\u062f ");
                    final int size = triple.size();
                    int index = 0;
                    int position = 0;
                    while (position < size) {
                        final Object next = triple.get(position);
                        position++;
                        final int index2 = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        final Triple row = (Triple) next;
                        final String s = (String) row.getFirst();
                        final String s2 = (String) row.getSecond();
                        final Function0 action = (Function0) row.getThird();
                        // The first row follows the opening phrase directly. Later rows are
                        // preceded by a separator, and the row at the last index gets a different
                        // connector. Example: three rows give opening + row0, separator + row1,
                        // connector + row2, then ".".
                        if (index > 0) {
                            spannableStringBuilder.append((index == triple.size() - 1) ? " \u0648 " : "\u060c ");
                        }
                        spannableStringBuilder.append(s);
                        final int length = spannableStringBuilder.length();
                        spannableStringBuilder.append(s2);
                        spannableStringBuilder.setSpan(new ActionClickableSpan(0, action), length, spannableStringBuilder.length(), 33);
                        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), 33);
                        index = index2;
                    }
                    spannableStringBuilder.append(".");
                    final TextView textView = this.binding.txtProfileIncomplete;
                    textView.setText(spannableStringBuilder);
                    textView.setTextColor(Color.parseColor("#00516C"));
                    textView.setTextSize(13.0F);
                    textView.setLineSpacing(0.0F, 1.6F);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setHighlightColor(0);
                }
                // Without all four flags, the kind tabs stay hidden, but the tool bar still
                // appears when there are coupons.
                this.binding.kindFilter.setVisibility(View.GONE);
                this.binding.couponTools.setVisibility(this.coupons.isEmpty() ? View.GONE : View.VISIBLE);
                this.binding.txtNothingFound.setVisibility(View.GONE);
                this.updateList();
            }
            // A load is started in both branches, so sales figures are fetched even when adding
            // coupons is not allowed.
            this.loadData();
            return;
        }
        // Reached only through a break from the block above, and it throws with the resource name
        // of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void showRejectDialog(final String s) {
        final Context context = this.requireContext();
        context.getClass();
        final float density = this.getResources().getDisplayMetrics().density;
        final Typeface font = ResourcesCompat.getFont(context, R.font.iran_sans_bold);
        final Typeface font2 = ResourcesCompat.getFont(context, R.font.iran_sans_regular);
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        final LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(1);
        // 16dp padding on three sides; the same value is later subtracted from the screen width to
        // keep the dialog off the edges.
        final int n = (int) (16.0F * density);
        layout.setPadding(n, n, n, (int) (16.7F * density));
        final GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        background.setCornerRadius(4.8F * density);
        layout.setBackground(background);
        addInfoText(layout, context, font, font2, density, "\u0627\u06cc\u0646 \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u062a\u0648\u0633\u0637 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0628\u0647 \u062f\u0644\u06cc\u0644 \u0632\u06cc\u0631 \u0631\u062f \u0634\u062f:", false, 0.0F);
        if (!(s == null || StringsKt.isBlank(s))) {
            addInfoText(layout, context, font, font2, density, s, true, 6.0F);
        }
        addInfoText(layout, context, font, font2, density, "\u067e\u0633 \u0627\u0632 \u0648\u06cc\u0631\u0627\u06cc\u0634 \u0648 \u0630\u062e\u06cc\u0631\u0647\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u0628\u0631\u0627\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0628\u0631\u0631\u0633\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f.", false, 12.0F);
        final TextView view = new TextView(context);
        view.setText("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
        view.setTextSize(14.0F);
        view.setTypeface(font2);
        view.setTextColor(-1);
        view.setGravity(17);
        final GradientDrawable drawableVar = new GradientDrawable();
        drawableVar.setColor(Color.parseColor("#0093B7"));
        drawableVar.setCornerRadius(4.0F * density);
        view.setBackground(drawableVar);
        view.setOnClickListener(new DismissClickListener(dialog, 1));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) (34.5F * density));
        layoutParams.topMargin = (int) (18.4F * density);
        layout.addView(view, layoutParams);
        dialog.setContentView(layout);
        final Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own rounded white background show.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Width is the screen width minus 16dp, capped at 420dp. Example at density 2 on a 720
            // px screen: min(720 − 32, 840) = 688 px.
            window.setLayout(Math.min(this.getResources().getDisplayMetrics().widthPixels - n, (int) (420.0F * density)), -2);
        }
        dialog.show();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // the compiler does not require it to be declared.
        throw (T) thrown;
    }
}
