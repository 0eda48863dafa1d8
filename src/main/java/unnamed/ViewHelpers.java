/*
 * Builds form and tab widgets in code: labelled chip sections for multi-select values, a filtered
 * multiple-choice list, and a horizontal strip of icon tabs. addChipSection and buildTabStrip add
 * views to a container the caller supplies and send taps to the given ResultCallback2.
 * filterAndBind rewrites a shared InputFieldState so that the list adapter and the checked
 * positions agree. buildTabStrip caches its rows in the scroll view's tag, so later calls with the
 * same fields only restyle them through styleTab and scroll with scrollToChild. Every size given
 * in dp is multiplied by the display density.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;

public abstract class ViewHelpers {

    /**
     * Appends a space and an asterisk and colours only the last character, so for "Name" the span
     * covers index 5 to 6 of "Name *". str.getClass() makes a null argument fail with a
     * NullPointerException before concatenation could turn it into "null *".
     */
    public static final SpannableString asRequiredLabel(String str) {
        str.getClass();
        SpannableString valueOf = SpannableString.valueOf(str + " *");
        valueOf.setSpan(new ForegroundColorSpan(-65536), valueOf.length() - 1, valueOf.length(), 33);
        return valueOf;
    }

    /**
     * Appends a title row and a bordered box to linearLayout. z makes the section editable (tap
     * handler, removable chips, lighter fill), z2 switches to the alternate colour and spacing
     * scheme, z3 marks the title as required, f is the chip text size, and set holds the keys of
     * the chosen items. When set is empty the box shows str2 as a hint; otherwise it shows one
     * chip for each pair in arrayList whose key is in set.
     */
    public static final void addChipSection(BaseFragment baseFragment, LinearLayout linearLayout, String str, String str2, ArrayList<Pair> arrayList, Set<String> set, boolean z, boolean z2, boolean z3, float f, Function1 resultCallback2) {
        Context context = linearLayout.getContext();
        float f2 = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(z3 ? asRequiredLabel(str) : str);
        textView.setTextSize(13.0f);
        textView.setGravity(5);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.iran_sans_bold));
        textView.setTextColor(Color.parseColor(z2 ? "#00516C" : "#1F2A30"));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The first section in an empty container gets no top gap; later sections are separated by
        // 14 dp, for example 14 * 3.0 = 42 px at density 3.
        layoutParams.topMargin = linearLayout.getChildCount() == 0 ? 0 : (int) (14.0f * f2);
        int i = (int) (6.0f * f2);
        layoutParams.bottomMargin = i;
        linearLayout.addView(textView, layoutParams);
        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(1);
        // The minimum height is 48 dp in the alternate scheme and 50 dp otherwise; the two
        // ternaries below give the same horizontal padding on both sides, 8 dp or 16 dp, with 6 dp
        // above and below.
        linearLayout2.setMinimumHeight((int) ((z2 ? 48 : 50) * f2));
        linearLayout2.setGravity(16);
        linearLayout2.setPadding((int) ((z2 ? 8 : 16) * f2), i, (int) ((!z2 ? 16 : 8) * f2), i);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The fill for a section that is not editable ignores z2; only editable sections pick
        // their fill from the scheme.
        gradientDrawable.setColor(z ? z2 ? -1 : Color.parseColor("#F7FAFB") : Color.parseColor("#EEEEEE"));
        gradientDrawable.setStroke((int) (f2 * 1.0f), Color.parseColor(z2 ? "#A1C4D2" : "#D6E5E9"));
        gradientDrawable.setCornerRadius((z2 ? 6 : 7) * f2);
        linearLayout2.setBackground(gradientDrawable);
        if (z) {
            // Only an editable section reacts to taps; the handler receives the title, all pairs,
            // the live selection set and the callback.
            linearLayout2.setOnClickListener(new ClickActionHandler(baseFragment, str, arrayList, set, resultCallback2, 5));
        }
        if (set.isEmpty()) {
            TextView textView2 = new TextView(context);
            textView2.setText(str2);
            textView2.setTextSize(13.0f);
            textView2.setGravity(5);
            textView2.setTextColor(Color.parseColor("#757575"));
            linearLayout2.addView(textView2);
        } else {
            FlowLayout flowLayout = new FlowLayout(context, 4.0f, 4.0f);
            // Filtering walks arrayList rather than set, so chips follow the list's order, and
            // keys in set with no matching pair produce no chip.
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : arrayList) {
                if (set.contains(((Pair) obj).getFirst())) {
                    arrayList2.add(obj);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Pair item = (Pair) it.next();
                String str4 = (String) item.getFirst();
                String str5 = (String) item.getSecond();
                // Read-only sections get no remove listener, which later leaves out the × button.
                ChipRemoveListener chipRemoveListener = z ? new ChipRemoveListener(resultCallback2, set, str4, 2) : null;
                float density = context.getResources().getDisplayMetrics().density;
                Typeface typeface = ResourcesCompat.getFont(context, R.font.iran_sans);
                LinearLayout chipLayout = new LinearLayout(context);
                chipLayout.setOrientation(0);
                chipLayout.setGravity(16);
                // The chip is 23.5 dp high with 6.73 dp side padding, rounded to whole pixels; at
                // density 2 that gives 47 px and 13 px.
                float f3 = 23.5f * density;
                float f4 = 6.73f * density;
                chipLayout.setPadding(Math.round(f4), 0, Math.round(f4), 0);
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setColor(-1510917);
                gradientDrawable2.setCornerRadius(3.0f * density);
                // The border is never thinner than 1 px, whatever the density rounds to.
                gradientDrawable2.setStroke(Math.max(1, Math.round(density)), -4598802);
                chipLayout.setBackground(gradientDrawable2);
                chipLayout.setMinimumHeight(Math.round(f3));
                if (chipRemoveListener != null) {
                    TextView textView3 = new TextView(context);
                    textView3.setText("×");
                    textView3.setTextSize(14.0f);
                    textView3.setTypeface(typeface);
                    textView3.setTextColor(-5622989);
                    textView3.setIncludeFontPadding(false);
                    float f5 = 2.0f * density;
                    textView3.setPadding(Math.round(f5), 0, Math.round(f5), 0);
                    // A tap on × is forwarded through SwitchClickListener to chipRemoveListener,
                    // which holds the callback, the selection set and this chip's key.
                    textView3.setOnClickListener(new SwitchClickListener(12, chipRemoveListener));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.rightMargin = Math.round(4.0f * density);
                    chipLayout.addView(textView3, layoutParams2);
                }
                TextView textView4 = new TextView(context);
                textView4.setText(str5);
                textView4.setTextSize(f);
                textView4.setTypeface(typeface);
                textView4.setTextColor(-13421773);
                textView4.setIncludeFontPadding(false);
                textView4.setTextDirection(4);
                textView4.setMaxLines(1);
                textView4.setEllipsize(TextUtils.TruncateAt.END);
                // The label stays on one line, ellipsized at the end, and is capped at screen
                // width minus 110 dp (1080 - 330 = 750 px at density 3), so a long label cannot
                // stretch a chip past the screen.
                textView4.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - Math.round(110.0f * density));
                chipLayout.addView(textView4);
                chipLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, Math.round(f3)));
                flowLayout.addView(chipLayout);
            }
            linearLayout2.addView(flowLayout);
        }
        linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Filters arrayList by a substring match of the trimmed query in editText against each pair's
     * display text, after the same character normalisation on both sides. The result goes into
     * inputFieldState.filteredItems, and listView is rebound with a multiple-choice adapter over
     * those texts. Checked state is then restored from set by key, so selections survive
     * refiltering because they live in set rather than in the list view.
     */
    public static final void filterAndBind(EditText editText, InputFieldState inputFieldState, ArrayList<Pair> arrayList, ListView listView, Context context, Set<String> set) {
        // Arabic yeh and kaf are normalised to their Persian forms before matching.
        String obj = StringsKt.trim(editText.getText().toString()).toString().replace((char) 1610, (char) 1740).replace((char) 1603, (char) 1705);
        obj.getClass();
        ArrayList arrayList2;
        // An empty query reuses the caller's list object itself instead of building a copy.
        if (obj.length() == 0) {
            arrayList2 = arrayList;
        } else {
            arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                String replace = ((String) ((Pair) obj2).getSecond()).replace((char) 1610, (char) 1740).replace((char) 1603, (char) 1705);
                replace.getClass();
                if (StringsKt.contains(replace, obj, false)) {
                    arrayList2.add(obj2);
                }
            }
        }
        // The adapter's strings are built from this same list in the same order, so list position
        // n always corresponds to filteredItems index n.
        inputFieldState.value = arrayList2;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList3.add((String) ((Pair) it.next()).getSecond());
        }
        listView.setAdapter(new StyledSpinnerAdapter(context, set, inputFieldState, android.R.layout.simple_list_item_multiple_choice, arrayList3));
        // Marks each position from set. For example, with filtered keys [a, c] and set {c},
        // position 0 is unchecked and position 1 is checked.
        Iterator it2 = ((Iterable) inputFieldState.value).iterator();
        int i2 = 0;
        while (it2.hasNext()) {
            Object key = ((Pair) it2.next()).getFirst();
            int nextIndex = i2 + 1;
            boolean contains = set.contains(key);
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            listView.setItemChecked(i2, contains);
            i2 = nextIndex;
        }
    }

    /**
     * Shows one tab per activity field and selects the field whose id equals i. The scroll view's
     * tag holds a Pair: a key built from the fields, and the list of ComparisonRow objects (tab
     * view, icon/label pair, field). When the key matches, the existing tabs are restyled and the
     * selected one is smooth-scrolled to the centre with no rebuild. Otherwise the strip is
     * rebuilt, the tag is replaced, and a PostedRunnable carrying i and the new rows is queued on
     * the view.
     */
    public static final void buildTabStrip(HorizontalScrollView horizontalScrollView, ActivityFieldsResponse activityFieldsResponse, int i, Function1 resultCallback2) {
        float f = horizontalScrollView.getResources().getDisplayMetrics().density;
        Typeface load = ResourcesCompat.getFont(horizontalScrollView.getContext(), R.font.iran_sans_bold);
        Typeface load2 = ResourcesCompat.getFont(horizontalScrollView.getContext(), R.font.iran_sans_regular);
        // The key joins the fields with commas through JoinMapper, and any change in that string
        // forces a full rebuild.
        String fieldsKey = CollectionsKt.joinToString(activityFieldsResponse.getFields(), ",", "", "", -1, "...", new JoinMapper(4));
        Object tag = horizontalScrollView.getTag();
        Pair pair = tag instanceof Pair ? (Pair) tag : null;
        // The built strip is reused only while the set of fields stays the same.
        if (pair != null && !Intrinsics.areEqual(pair.getFirst(), fieldsKey)) {
            pair = null;
        }
        List componentFlow = pair != null ? (List) pair.getSecond() : null;
        if (componentFlow != null) {
            for (Object obj : componentFlow) {
                Triple comparisonRow = (Triple) obj;
                View row = (View) comparisonRow.getFirst();
                Pair pair2 = (Pair) comparisonRow.getSecond();
                ActivityFieldsResponse.ActivityField item = (ActivityFieldsResponse.ActivityField) comparisonRow.getThird();
                styleTab(load, load2, f, (ImageView) pair2.getFirst(), (TextView) pair2.getSecond(), item.getLabel(), item.getId() == i);
            }
            // If no field has id i, every tab is shown unselected and nothing is scrolled.
            Object found = null;
            for (Object obj : componentFlow) {
                if (((ActivityFieldsResponse.ActivityField) ((Triple) obj).getThird()).getId() == i) {
                    found = obj;
                    break;
                }
            }
            Triple comparisonRow2 = (Triple) found;
            if (comparisonRow2 != null) {
                scrollToChild(horizontalScrollView, (View) comparisonRow2.getFirst(), true);
                return;
            }
            return;
        }
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setOverScrollMode(2);
        horizontalScrollView.setClipChildren(false);
        horizontalScrollView.setClipToPadding(false);
        // Old children must be removed first because a HorizontalScrollView accepts only one
        // direct child.
        horizontalScrollView.removeAllViews();
        LinearLayout linearLayout = new LinearLayout(horizontalScrollView.getContext());
        linearLayout.setOrientation(0);
        linearLayout.setClipChildren(false);
        linearLayout.setClipToPadding(false);
        int i2 = (int) (10.0f * f);
        linearLayout.setPadding(i2, (int) (12.0f * f), i2, (int) (f * 6.0f));
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : CollectionsKt.toList(activityFieldsResponse.getFields())) {
            LinearLayout linearLayout2 = new LinearLayout(horizontalScrollView.getContext());
            linearLayout2.setOrientation(1);
            linearLayout2.setClipChildren(false);
            linearLayout2.setClipToPadding(false);
            linearLayout2.setGravity(1);
            linearLayout2.setClickable(true);
            linearLayout2.setFocusable(true);
            linearLayout2.setContentDescription(((ActivityFieldsResponse.ActivityField) obj2).getLabel());
            linearLayout2.setOnClickListener(new ClickDispatcher2(resultCallback2, 14, obj2));
            ImageView imageView = new ImageView(horizontalScrollView.getContext());
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(1);
            gradientDrawable.setColor(-1);
            imageView.setBackground(gradientDrawable);
            int i3 = (int) (4.0f * f);
            imageView.setPadding(i3, i3, i3, i3);
            // The icon loads asynchronously through Glide into the white circular background set
            // above, inset by 4 dp of padding.
            RequestBuilder requestBuilder = Glide.with(imageView).load(((ActivityFieldsResponse.ActivityField) obj2).getIconUrl());
            requestBuilder.getClass();
            ((RequestBuilder) requestBuilder.centerInside()).into(imageView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (54.0f * f), (int) (54.0f * f));
            // Negative 2 dp margins above and below pull the 54 dp icon closer to its neighbours.
            // Clipping is turned off on the tab and the strip, so the enlarged, raised icon of a
            // selected tab can draw outside its bounds.
            layoutParams.bottomMargin = layoutParams.topMargin = -(int) (2.0f * f);
            linearLayout2.addView(imageView, layoutParams);
            TextView textView = new TextView(horizontalScrollView.getContext());
            textView.setTextSize(1, 10.0f);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(17);
            textView.setIncludeFontPadding(false);
            // setLineHeight exists only from API 28; older versions use a 1.1 line-spacing
            // multiplier instead.
            if (Build.VERSION.SDK_INT >= 28) {
                textView.setLineHeight(Math.round(f * 13.5f));
            } else {
                textView.setLineSpacing(0.0f, 1.1f);
            }
            textView.setLetterSpacing(0.0f);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((int) (60.0f * f), -2);
            layoutParams2.topMargin = i3;
            linearLayout2.addView(textView, layoutParams2);
            styleTab(load, load2, f, imageView, textView, ((ActivityFieldsResponse.ActivityField) obj2).getLabel(), ((ActivityFieldsResponse.ActivityField) obj2).getId() == i);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((int) (60.0f * f), -2);
            layoutParams3.setMarginStart((int) (5.0f * f));
            layoutParams3.setMarginEnd((int) (f * 5.0f));
            linearLayout.addView(linearLayout2, layoutParams3);
            arrayList.add(new Triple(linearLayout2, new Pair(imageView, textView), (ActivityFieldsResponse.ActivityField) obj2));
        }
        horizontalScrollView.addView(linearLayout);
        // The tag is written only after all rows exist, because the next call reads it to choose
        // between restyling and rebuilding.
        horizontalScrollView.setTag(new Pair(fieldsKey, arrayList));
        horizontalScrollView.post(new PostedRunnable(i, 1, arrayList, horizontalScrollView));
    }

    /**
     * Scrolls so that the child's centre lines up with the scroll view's centre; z picks smooth or
     * instant scrolling. A child at left 300 px with width 120 px in a 400 px wide view gives 300
     * + 60 - 200 = 160. HorizontalScrollView clamps targets outside its range.
     */
    public static final void scrollToChild(HorizontalScrollView horizontalScrollView, View view, boolean z) {
        int left = view.getLeft() + (view.getWidth() / 2) + (-(horizontalScrollView.getWidth() / 2));
        if (z) {
            horizontalScrollView.smoothScrollTo(left, 0);
        } else {
            horizontalScrollView.scrollTo(left, 0);
        }
    }

    /**
     * Applies the selected or unselected look to one tab: the colour of a 2 dp ring, a 6%
     * enlargement, a 2 dp lift and elevation for the icon, and a bold font in a darker colour for
     * the label. The label gets 60 dp when selected and 68 dp otherwise. The icon's background
     * must be the GradientDrawable that buildTabStrip sets, or the cast fails.
     */
    public static final void styleTab(Typeface typeface, Typeface typeface2, float f, ImageView imageView, TextView textView, String str, boolean selected) {
        Drawable background = imageView.getBackground();
        background.getClass();
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        int i = (int) (f * 2.0f);
        gradientDrawable.setStroke(i, Color.parseColor(selected ? "#0093B7" : "#E5F1F4"));
        imageView.setScaleX(selected ? 1.06f : 1.0f);
        // The Y scale copies X after X has been set, so both axes always change together.
        imageView.setScaleY(imageView.getScaleX());
        imageView.setTranslationY(selected ? -i : 0.0f);
        imageView.setElevation(selected ? (int) (4.0f * f) : 0.0f);
        textView.setTextColor(Color.parseColor(selected ? "#00516C" : "#607D86"));
        textView.setTypeface(selected ? typeface : typeface2);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.width = (int) ((selected ? 60.0f : 68.0f) * f);
        } else {
            layoutParams = textView.getLayoutParams();
        }
        textView.setLayoutParams(layoutParams);
        textView.setText(str);
        if (selected) {
            // Words are split on single spaces only, and the two-line test measures the text at
            // the selected width of 60 dp with the label's own paint.
            List split = StringsKt.split(str, new char[]{' '}, false, 0);
            int length2 = str.length();
            TextPaint paint = textView.getPaint();
            int width = (int) (60.0f * f);
            // Drop trailing words until the shortened label fits in two lines.
            if (StaticLayout.Builder.obtain(str, 0, length2, paint, width).build().getLineCount() > 2) {
                int settled;
                // With two or more words the loop never drops below one word. If no shorter
                // candidate fits, settled ends at 1 and the first word plus "..." is shown even if
                // it still wraps. For five words that first fit when three remain, settled is 3.
                for (settled = Math.max(1, split.size() - 1); settled > 1; settled--) {
                    String candidate = CollectionsKt.joinToString(CollectionsKt.take(split, settled), " ", "", "", -1, "...", null).concat("...");
                    if (StaticLayout.Builder.obtain(candidate, 0, candidate.length(), textView.getPaint(), width).build().getLineCount() <= 2) {
                        break;
                    }
                }
                textView.setText(CollectionsKt.joinToString(CollectionsKt.take(split, settled), " ", "", "", -1, "...", null).concat("..."));
            }
        }
    }

    /**
     * Starts a FragmentCoroutineBlock in the lifecycle scope of the fragment's view lifecycle
     * owner, which ties the work to the fragment's view rather than to the fragment.
     * getViewLifecycleOwner throws if the fragment currently has no view.
     */
    public static final void launchForFragment(Fragment fragment, String str, int i, boolean z) {
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentCoroutineBlock(fragment, str, z, i, null));
    }
}
