/*
 * Shows a notification list with a row of category filter chips, built entirely in code from a
 * JSON object holding "categories" and "list" arrays. onViewCreated binds the layout views, draws
 * any cached "notifications" JSON at once through parseResponse, then launches background work
 * from the view's lifecycle owner. parseResponse replaces both lists, keeps selectedCategory only
 * if it still names a category, and redraws the chips and then the list. Chips and rows get
 * listeners that receive this fragment. Every render step reads binding, so it must only run
 * between onViewCreated and onDestroyView.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.melrivia.mobile.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class NotificationsFragment extends BaseFragment {

    /**
     * Yields the Typeface for unselected chips and non-bold text; each use calls getValue.
     */
    public final Lazy regularTypeface;

    /**
     * Bold counterpart, used for the selected chip, group headers and the title and body of unread
     * rows.
     */
    public final Lazy boldTypeface;

    public NotificationsFragment() {
        super(R.layout.fragment_notifications);
        this.regularTypeface = LazyKt.lazy(new NavigationAction(this, 0));
        this.boldTypeface = LazyKt.lazy(new NavigationAction(this, 4));
    }

    /**
     * Category pairs of key and title from the last parse; starts as the shared empty list.
     */
    public List categories = CollectionsKt.emptyList();

    /**
     * NotificationItems from the last parse, in response order; group headers in
     * renderNotificationList depend on that order.
     */
    public List notifications = CollectionsKt.emptyList();

    /**
     * Key of the active chip; the empty string means no filter, so every notification is listed.
     */
    public String selectedCategory = "";

    // The page key the notification links pass to the screens they open; the server sends none
    // yet, so it stays empty.
    public String pageKey = "";

    /**
     * Set in onViewCreated and cleared in onDestroyView.
     */
    public NotificationsBinding binding;

    /**
     * Returns the value as a string, or "" when the key is missing or holds JSON null, so callers
     * can compare without null checks; for example {"title":null} gives "" for "title".
     */
    public static final String getStringOrEmpty(final String key, final JsonObject object) {
        JsonElement element = object.get(key);
        String value = null;
        if (element != null) {
            if (element.isJsonNull()) {
                element = null;
            }
            if (element != null) {
                value = element.getAsString();
            }
        }
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Closes this fragment through ViewUtils with the host activity; requireActivity throws if the
     * fragment is not attached.
     */
    @Override
    public final void navigateUp() {
        final FragmentActivity requireActivity = requireActivity();
        ViewUtils.closeFragment(requireActivity, this);
    }

    /**
     * Required views are looked up one by one, and id is updated before each lookup so the failure
     * message at the end names the one not found; empty_text, page and scroll are only checked for
     * presence.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        int id = R.id.bar;
        final View barView = ViewBindings.findChildViewById(view, R.id.bar);
        if (barView != null) {
            final BindingViews bar = BindingViews.bind(barView);
            id = R.id.empty;
            final LinearLayout empty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty);
            if (empty != null) {
                id = R.id.empty_text;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.empty_text) != null) {
                    id = R.id.filter;
                    final LinearLayout filter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.filter);
                    if (filter != null) {
                        id = R.id.list;
                        final LinearLayout list = (LinearLayout) ViewBindings.findChildViewById(view, R.id.list);
                        if (list != null) {
                            id = R.id.page;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.page) != null) {
                                id = R.id.progress;
                                final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                if (progressBar != null) {
                                    id = R.id.scroll;
                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll) != null) {
                                        final LinearLayout root = (LinearLayout) view;
                                        // Only bar, empty, filter, list and progressBar are kept;
                                        // the render methods reach them through the binding.
                                        this.binding = new NotificationsBinding(bar, empty, filter, list, progressBar);
                                        ((TextView) bar.fourth).setText((CharSequence) getString(R.string.str_notifications_title));
                                        // The bar's third view is the image that gets the click
                                        // listener.
                                        final ImageView imageView = (ImageView) ((BindingViews) this.binding.bar).third;
                                        imageView.setOnClickListener(new SwitchClickListener(16, this));
                                        // The empty state is given a minimum height of 45% of the
                                        // screen height; a 2000 px tall screen gives 900 px.
                                        final float height = getResources().getDisplayMetrics().heightPixels;
                                        ((LinearLayout) this.binding.empty).setMinimumHeight((int) (height * 0.45f));

                                        final ConcurrentHashMap cache = ModelCache.cache;
                                        final Context requireContext = this.requireContext();
                                        // Cached JSON stored under "notifications" is parsed first
                                        // so earlier content is drawn immediately; a null read
                                        // skips parsing.
                                        final String s = (String) ModelCache.read(requireContext, "notifications", String.class);

                                        if (s != null) {
                                            // Bad cached JSON is ignored; if parseResponse throws
                                            // part way, categories may already be replaced while
                                            // notifications keep their old value.
                                            try {
                                                final JsonObject asJsonObject = AppUtils.parseJsonString(s).getAsJsonObject();
                                                this.parseResponse(asJsonObject);
                                            } catch (final Exception ex) {
                                                // خطای کش
                                            }
                                        }

                                        // The spinner shows (0, VISIBLE) only when the cache
                                        // produced neither notifications nor categories; otherwise
                                        // it is gone (8).
                                        if (this.notifications.isEmpty() && this.categories.isEmpty()) {
                                            final NotificationsBinding binding = this.binding;
                                            final ProgressBar progress = (ProgressBar) binding.progress;
                                            progress.setVisibility(View.VISIBLE);
                                        } else {
                                            final NotificationsBinding binding2 = this.binding;
                                            final ProgressBar progress2 = (ProgressBar) binding2.progress;
                                            progress2.setVisibility(View.GONE);
                                        }

                                        // The background job is started from the view lifecycle
                                        // owner's scope and is given this fragment and the
                                        // application context.
                                        final Context applicationContext = this.requireContext().getApplicationContext();
                                        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                new CoroutineWorker2(this, applicationContext, null, 23));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * A missing "categories" or "list" array gives the empty list. An element that is not an
     * object, or a category without "key" or "title", throws and leaves the later fields
     * unassigned.
     */
    public final void parseResponse(final JsonObject jsonObject) {
        final Iterable<JsonElement> asJsonArray = jsonObject.getAsJsonArray("categories");

        List<Pair> iconPairList;
        if (asJsonArray != null) {
            // مرحله ۱: map JsonElement → IconPair
            final int rowCount = CollectionsKt.collectionSizeOrDefault(asJsonArray, 10);
            final ArrayList<Pair> collection = new ArrayList<Pair>(rowCount);
            final Iterator<JsonElement> iterator = asJsonArray.iterator();
            while (iterator.hasNext()) {
                final JsonObject asJsonObject = iterator.next().getAsJsonObject();
                collection.add(
                        new Pair(
                                asJsonObject.get("key").getAsString(),
                                asJsonObject.get("title").getAsString()
                        )
                );
            }

            iconPairList = collection;
        } else {
            iconPairList = null;
        }

        if (iconPairList == null) {
            this.categories = CollectionsKt.emptyList();
        } else {
            this.categories = iconPairList;
        }

        final Iterable<JsonElement> asJsonArray2 = jsonObject.getAsJsonArray("list");

        ArrayList<NotificationItem> notificationItemList = null;
        if (asJsonArray2 != null) {
            // مرحله ۱: map JsonElement → NotificationItem
            final int rowCount2 = CollectionsKt.collectionSizeOrDefault(asJsonArray2, 10);
            notificationItemList = new ArrayList<NotificationItem>(rowCount2);
            final Iterator<JsonElement> iterator2 = asJsonArray2.iterator();
            while (iterator2.hasNext()) {
                final JsonObject asJsonObject2 = iterator2.next().getAsJsonObject();

                // The stored link is derived: type "wallet_topup" becomes "wallet"; link "sales"
                // with a sale value containing a colon becomes "sold:" plus that value, so sale
                // "a:b" gives "sold:a:b"; link "sales" with type "coin_sold" becomes "sold:coin";
                // otherwise the raw link is kept, or "" when absent. resolveClickAction matches on
                // this value.
                final String getStringOrEmpty = getStringOrEmpty("type", asJsonObject2);
                String s;
                if (getStringOrEmpty.equals("wallet_topup")) {
                    s = "wallet";
                } else if (getStringOrEmpty(
                        "link",
                        asJsonObject2
                ).equals("sales") && StringsKt.contains(
                        getStringOrEmpty("sale", asJsonObject2),
                        ":",
                        false
                )) {
                    s = "sold:" + getStringOrEmpty("sale", asJsonObject2);
                } else if (getStringOrEmpty(
                        "link",
                        asJsonObject2
                ).equals("sales") && getStringOrEmpty(
                        "type",
                        asJsonObject2
                ).equals("coin_sold")) {
                    s = "sold:coin";
                } else {
                    s = getStringOrEmpty("link", asJsonObject2);
                }

                final String getStringOrEmpty2 = getStringOrEmpty("category", asJsonObject2);
                final String getStringOrEmpty3 = getStringOrEmpty("title", asJsonObject2);
                final String getStringOrEmpty4 = getStringOrEmpty("body", asJsonObject2);

                final JsonElement value2 = asJsonObject2.get("unread");
                // unread is true only when the field is present and its integer value is 1; absent
                // or any other number gives false.
                boolean equals = true;

                if (value2 != null) {
                    if (value2.getAsInt() != 1) equals = false;
                } else {
                    equals = false;
                }
                final boolean b = equals;
                // Arguments follow NotificationItem's order: category, title, body, derived link,
                // unread flag, time, group and raw type, with missing strings as "".
                notificationItemList.add(
                        new NotificationItem(
                                getStringOrEmpty2,
                                getStringOrEmpty3,
                                getStringOrEmpty4,
                                s,
                                b,
                                getStringOrEmpty("time", asJsonObject2),
                                getStringOrEmpty("group", asJsonObject2),
                                getStringOrEmpty("type", asJsonObject2)
                        )
                );
            }
        }

        if (notificationItemList == null) {
            this.notifications = CollectionsKt.emptyList();
        } else {
            this.notifications = notificationItemList;
        }

        // With no categories any earlier selection is cleared, so the list shows everything.
        if (this.categories.isEmpty()) {
            this.selectedCategory = "";
            this.renderCategoryChips();
            this.renderNotificationList();
        } else {
            // اگر از category انتخاب شده‌ای هست که تو لیست نیست، ریست کن
            boolean found = false;
            final List categories = this.categories;

            // A selected key that the new categories no longer contain falls back to "": selected
            // "coin" with only "sale" and "stats" now listed shows all items.
            for (final Object category : categories) {
                if (Intrinsics.areEqual(((Pair) category).getFirst(), this.selectedCategory)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.selectedCategory = "";
            }

            // Chips are drawn before the list, and both read the settled selectedCategory.
            this.renderCategoryChips();
            this.renderNotificationList();
        }
    }


    /**
     * Unit 1 is dp; the result is truncated, so 10 dp at density 2.75 is 27.5 and returns 27.
     */
    public final int dpToPx(final float n) {
        return (int) TypedValue.applyDimension(1, n, this.getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds the chip row from scratch on each call, so repeat calls never duplicate chips; with
     * no categories the row is hidden (8, GONE).
     */
    public final void renderCategoryChips() {
        final LinearLayout filter = (LinearLayout) this.binding.filter;
        filter.removeAllViews();
        filter.setVisibility(this.categories.isEmpty() ? View.GONE : View.VISIBLE);
        filter.setPadding(this.dpToPx(3.0f), this.dpToPx(3.0f), this.dpToPx(3.0f), this.dpToPx(3.0f));
        final Iterable items = this.categories;
        int i = 0;
        final Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final int n = i + 1;
            // i is negative only after the index wraps past Integer.MAX_VALUE, which is handed to
            // ArrayUtils.throwIndexOverflow.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final Pair iconPair = (Pair) next;
            {
                final String key = (String) iconPair.getFirst();
                final String title = (String) iconPair.getSecond();
                // With the empty selection no chip is highlighted, unless a category's key is
                // itself "".
                final boolean selected = Intrinsics.areEqual(key, this.selectedCategory);

                final TextView textView = new TextView(this.requireContext());
                textView.setText((CharSequence) title);
                // 17 is Gravity.CENTER; text size unit 2 is sp.
                textView.setGravity(17);
                textView.setMaxLines(1);
                textView.setTextSize(2, 12.0f);
                textView.setIncludeFontPadding(false);
                textView.setPadding(dpToPx(4.0f), 0, dpToPx(4.0f), 0);
                textView.setBackgroundResource(R.drawable.background_used_filter_item);
                textView.setSelected(selected);
                // The selected chip gets white text (-1) and the bold typeface.
                textView.setTextColor(selected ? -1 : Color.parseColor("#607D86"));
                textView.setTypeface(selected ? (Typeface) this.boldTypeface.getValue() : (Typeface) this.regularTypeface.getValue());

                // The listener receives this fragment and the chip's key.
                textView.setOnClickListener(new ClickDispatcher2(this, 17, key));


                // Zero width with weight 1 shares the row equally between chips; every chip after
                // the first gets a 2 dp left margin.
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, this.dpToPx(23.0f), 1.0f);
                if (i > 0) {
                    layoutParams.leftMargin = this.dpToPx(2.0f);
                }
                filter.addView((View) textView, (ViewGroup.LayoutParams) layoutParams);
            }
            i = n;
        }
    }

    /**
     * Rebuilds the whole list: keeps items whose category equals selectedCategory, or all items
     * when it is "", then adds rows in order.
     */
    public final void renderNotificationList() {
        final LinearLayout listContainer = (LinearLayout) this.binding.list;
        listContainer.removeAllViews();

        final Iterable iterable = this.notifications;
        final ArrayList<NotificationItem> elements = new ArrayList<>();

        for (final Object element : iterable) {
            final NotificationItem item = (NotificationItem) element;
            if (selectedCategory.length() == 0 || item.category.equals(selectedCategory)) {
                elements.add(item);
            }
        }

        // s tracks the previous group, and a header is added whenever it changes, so groups A, A,
        // B, A give headers A, B, A. Since s starts as "", leading items with an empty group get
        // no header.
        String s = "";

        for (final NotificationItem item2 : elements) {

            // گروه جدید
            if (!item2.group.equals(s)) {
                s = item2.group;
                final String s2 = s;

                final TextView createTextView = this.createTextView(s2, 12.0f, "#00516C", true);

                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                params.topMargin = dpToPx(10f);
                params.bottomMargin = dpToPx(4f);
                params.leftMargin = dpToPx(2f);
                params.rightMargin = dpToPx(2f);

                listContainer.addView((View) createTextView, (ViewGroup.LayoutParams) params);
            }

            // آیتم اصلی
            final FrameLayout frameLayout = new FrameLayout(this.requireContext());

            // Unread rows get a tinted fill and a stronger stroke, read rows a white fill and
            // faint stroke; corners are 10 dp.
            final GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(this.dpToPx(10.0f));

            String s3;
            if (item2.unread) {
                s3 = "#EEF8FB";
            } else {
                s3 = "#FFFFFF";
            }
            background.setColor(Color.parseColor(s3));

            String color1;
            if (item2.unread) {
                color1 = "#400093B7";
            } else {
                color1 = "#1A00516C";
            }
            background.setStroke(this.dpToPx(1.0f), Color.parseColor(color1));
            frameLayout.setBackground(background);

            // A row gets a listener and a ripple only when its link resolves to an action;
            // otherwise it is not clickable. The opaque mask has the same 10 dp radius, so the
            // ripple stays inside the rounded corners.
            if (this.resolveClickAction(item2.link, item2.category) != null) {
                final GradientDrawable mask = new GradientDrawable();
                mask.setCornerRadius(this.dpToPx(10.0f));
                mask.setColor(-1);
                frameLayout.setForeground(new RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1F00516C")), null, mask));
                frameLayout.setOnClickListener(new ClickDispatcher2(this, 16, item2));
            }

            // محتوای ردیف
            final LinearLayout linearLayout = new LinearLayout(this.requireContext());
            linearLayout.setOrientation(0);
            // Left padding of 23 dp leaves room for the unread dot, which starts 10 dp in and is 7
            // dp wide, ending at 17 dp.
            linearLayout.setPadding(this.dpToPx(23f), this.dpToPx(11f), this.dpToPx(11f), this.dpToPx(11f));

            // ستون متن
            final LinearLayout btnContainer = new LinearLayout(this.requireContext());
            btnContainer.setOrientation(1);


            String color2;

            if (item2.unread) {
                color2 = "#00516C";
            } else {
                color2 = "#263C49";
            }
            // Title colour and weight follow the unread flag: unread titles are bold.
            btnContainer.addView(this.createTextView(item2.title, 12.0f, color2, item2.unread), (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(-1, -2));

            // An empty body adds no view, so no extra 1 dp gap appears above the time.
            if (item2.body.length() > 0) {
                final TextView createTextView2 = this.createTextView(
                        item2.body,
                        11.0f,
                        item2.unread ? "#263C49" : "#607D86",
                        item2.unread
                );
                final LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
                layoutParams5.topMargin = this.dpToPx(1.0f);
                btnContainer.addView((View) createTextView2, (ViewGroup.LayoutParams) layoutParams5);
            }

            final TextView createTextView3 = this.createTextView(
                    item2.time,
                    10.0f,
                    item2.unread ? "#0093B7" : "#9AA9AF",
                    false
            );
            final LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, -2);
            layoutParams6.topMargin = this.dpToPx(1.0f);
            btnContainer.addView((View) createTextView3, (ViewGroup.LayoutParams) layoutParams6);

            // Zero width with weight 1 gives the text column all width not taken by the 34 dp icon
            // and its 10 dp margin.
            linearLayout.addView((View) btnContainer, (ViewGroup.LayoutParams) new LinearLayout.LayoutParams(0, -2, 1.0f));

            // آیکون
            String s5 = item2.category;
            // The icon follows the category, except that type "wallet_topup" always takes the
            // wallet entry; unknown categories use the default entry.
            if (item2.type.equals("wallet_topup")) {
                s5 = "wallet";
            }
            final String s6 = s5;

            Triple comparisonRow;
            switch (s6) {
                case "coin":
                    // The coin entry has an empty tint colour, so tinting is skipped and the
                    // drawable keeps its own colours.
                    comparisonRow = new Triple("#FFF6E0", "", R.drawable.coin);
                    break;
                case "stats":
                    comparisonRow = new Triple("#EEF0FB", "#4B5BB5", R.drawable.ic_notif_stats);
                    break;
                case "wallet":
                    comparisonRow = new Triple("#EAF7FA", "#007894", R.drawable.ic_acc_checkout_18);
                    break;
                case "sale":
                    comparisonRow = new Triple("#E8F6EE", "#1E8A4C", R.drawable.ic_notif_sale);
                    break;
                case "coupon":
                    comparisonRow = new Triple("#EAF7FA", "#007894", R.drawable.ic_notif_coupon);
                    break;
                default:
                    comparisonRow = new Triple("#EAF7FA", "#007894", R.drawable.ic_notif_melrivia);
                    break;
            }


            // Fields are read by position: first is the circle colour, second the tint, third the
            // drawable resource id.
            final String backgroundColor = (String) comparisonRow.getFirst();
            final String iconColorRaw = (String) comparisonRow.getSecond();
            final int iconDrawableRes = ((Number) comparisonRow.getThird()).intValue();

            final FrameLayout iconCircle = new FrameLayout(this.requireContext());

            final GradientDrawable shape = new GradientDrawable();
            // Shape 1 is OVAL, which turns the 34 dp square into a circle.
            shape.setShape(1);
            shape.setColor(Color.parseColor(backgroundColor));
            iconCircle.setBackground(shape);

            // آیکن ساده ImageView
            final float baseDp = s5.equals("coin") ? 22.0f : 18.0f;
            // Coin icons are 22 dp and all others 18 dp, centred in the 34 dp circle.
            final int iconSizePx = dpToPx(baseDp);

            final ImageView icon = new ImageView(requireContext());
            icon.setImageResource(iconDrawableRes);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);

// رنگ دادن فقط اگر رنگ دار باشه
            if (!iconColorRaw.isEmpty()) {
                icon.setImageTintList(ColorStateList.valueOf(Color.parseColor(iconColorRaw)));
            }

            iconCircle.addView(
                    icon,
                    new FrameLayout.LayoutParams(iconSizePx, iconSizePx, Gravity.CENTER)
            );

            final LinearLayout.LayoutParams iconCircleParams = new LinearLayout.LayoutParams(this.dpToPx(34.0f), this.dpToPx(34.0f));
            iconCircleParams.leftMargin = this.dpToPx(10.0f);
            linearLayout.addView((View) iconCircle, (ViewGroup.LayoutParams) iconCircleParams);

            frameLayout.addView((View) linearLayout, (ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -2));

            // The unread dot is laid over the whole row in the FrameLayout at gravity 19 (left,
            // vertically centred) and gets a content description for accessibility.
            if (item2.unread) {
                final View view = new View(this.requireContext());
                final GradientDrawable shape2 = new GradientDrawable();
                shape2.setShape(1);
                shape2.setColor(Color.parseColor("#0093B7"));
                view.setBackground(shape2);

                view.setContentDescription("خوانده نشده");

                final FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(
                        this.dpToPx(7.0f),
                        this.dpToPx(7.0f),
                        19
                );
                dotParams.leftMargin = this.dpToPx(10.0f);

                frameLayout.addView(view, dotParams);
            }

            // اضافه کردن به لیست اصلی
            final LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(-1, -2);
            // Rows are separated by a 6 dp bottom margin.
            layoutParams12.bottomMargin = this.dpToPx(6.0f);
            listContainer.addView((View) frameLayout, (ViewGroup.LayoutParams) layoutParams12);
        }

        // حالت خالی
        final LinearLayout empty = (LinearLayout) this.binding.empty;

        // The empty view shows when the filter leaves nothing and categories exist, or when there
        // are no categories and the spinner is not visible; it stays hidden while the spinner
        // shows.
        int visibility;
        if (elements.isEmpty()) {
            if (this.categories.isEmpty()) {
                final NotificationsBinding binding3 = this.binding;
                final ProgressBar progress3 = (ProgressBar) binding3.progress;
                if (progress3.getVisibility() != View.VISIBLE) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                visibility = 0;
            }
        } else {
            visibility = 8;
        }
        empty.setVisibility(visibility);
    }

    /**
     * Maps a derived link to an action, or null when nothing matches, which renderNotificationList
     * treats as not clickable. Checks run in order, so "walk" with category "coupon" is caught
     * before the plain "walk"; "sales", "bought", "stats" and "wallet" pass the page key.
     */
    public final Function0 resolveClickAction(final String link, final String category) {
        final String pageKey = this.pageKey;
        if (link.equals("sales")) {
            return new LinkAction(this, pageKey, 3);
        }
        if (link.equals("coupons")) {
            return new NavigationAction(this, 5);
        }
        if (StringsKt.startsWith(link, "sold:", false)) {
            // Splitting on colons turns "sold:coin" into parts sold and coin; the whole list goes
            // to SplitLinkAction.
            final List parts = StringsKt.split(link, new String[]{":"}, false, 0);
            return new SplitLinkAction(parts, 7, this);
        }
        if (link.equals("bought")) {
            return new LinkAction(this, pageKey, 5);
        }
        if (link.equals("stats")) {
            return new LinkAction(this, pageKey, 0);
        }
        if (link.equals("walk") && category.equals("coupon")) {
            return new NavigationAction(this, 1);
        }
        if (link.equals("walk")) {
            return new NavigationAction(this, 2);
        }
        if (link.equals("wallet")) {
            return new LinkAction(this, pageKey, 1);
        }
        if (link.equals("profile")) {
            return new NavigationAction(this, 3);
        }
        // For "m:" and "c:" the text after the two-character prefix is the id, so "m:42" gives
        // "42"; a blank id such as "m:" falls through to null.
        if (StringsKt.startsWith(link, "m:", false)) {
            String id = link.substring(2);
            if (StringsKt.isBlank(id)) {
                id = null;
            }
            if (id != null) {
                return new LinkAction(this, id, 2);
            }
        } else if (StringsKt.startsWith(link, "c:", false)) {
            String id = link.substring(2);
            if (StringsKt.isBlank(id)) {
                id = null;
            }
            if (id != null) {
                return new LinkAction(this, id, 4);
            }
        }
        return null;
    }


    /**
     * Builds a text view at n sp in colour s, bold when b, with a line height of 1.7 times the
     * text size and the extra leading split into top and bottom padding.
     */
    public final TextView createTextView(final String text, final float n, final String s, final boolean b) {
        final TextView textView = new TextView(this.requireContext());
        textView.setText(text);
        textView.setTextSize(2, n);
        textView.setTextColor(Color.parseColor(s));
        textView.setTypeface(b ? (Typeface) this.boldTypeface.getValue() : (Typeface) this.regularTypeface.getValue());
        textView.setIncludeFontPadding(false);
        // Spacing is in ems, so dividing by n keeps the same absolute tightening at any size:
        // about -0.025 em at 12 sp.
        textView.setLetterSpacing(-0.3008f / n);
        // n2 is the target line height in pixels: 12 sp at scaled density 3 is 36 px, times 1.7
        // gives 61.2.
        final float n2 = TypedValue.applyDimension(2, n, textView.getResources().getDisplayMetrics()) * 1.7f;
        CommonUtils.setLineHeightFromFont(textView, Math.round(n2));
        final Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // n3 is what remains after the font's ascent-to-descent height, clamped to 0 when the font
        // is taller than the line.
        float n3 = n2 - (fontMetricsInt.descent - fontMetricsInt.ascent);
        if (n3 < 0.0f) {
            n3 = 0.0f;
        }

        final float v = n3 / 2.0f;

        // Top takes the rounded half and bottom the rest: with n3 19.2, top is round(9.6) = 10 and
        // bottom round(9.2) = 9.
        textView.setPadding(0, Math.round(v), 0, Math.round(n3 - Math.round(v)));
        // Text is right-aligned with text direction 4 (RTL), simple line breaking (0) and no
        // hyphenation (0).
        textView.setGravity(Gravity.RIGHT);
        textView.setTextDirection(4);
        textView.setBreakStrategy(0);
        textView.setHyphenationFrequency(0);
        return textView;
    }

    /**
     * The binding is dropped before the base call so no views are held after the view is
     * destroyed; render methods must not run after this.
     */
    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }
}
