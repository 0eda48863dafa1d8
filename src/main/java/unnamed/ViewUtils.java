/*
 * The app's UI helpers, called as statics from the screens: showing, hiding and fading views,
 * opening and closing the overlay screens in the activity's container_main, the info dialogs, the
 * tappable terms links, tab labels with their star and eye icons, field errors, Persian and ASCII
 * digits, and the argument bundles of the detail pages. Several members are one helper under the
 * names its callers use (show is n and showView, the close helpers all remove the screen).
 * Calls that end in (..., false, 4) or (..., 41) are Kotlin default-argument calls that the
 * decompiler flattened: the false and the int (the defaults mask) stand for options the caller
 * left at their defaults, so they are taken and ignored.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.melrivia.mobile.R;
import app.melrivia.view.CustomTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import okhttp3.Headers;

public final class ViewUtils {
    public static final long FADE_MS = 250L;
    // The tints the detail screens give the same star and eye icons.
    public static final int STAR_TINT = -14112955;
    public static final int EYE_TINT = -16777216;

    private ViewUtils() {
    }

    // region Visibility

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    // GONE, not INVISIBLE: hidden groups, buttons and spinners give their space to the rest.
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void showContent(View view) {
        show(view);
    }

    public static void hideLoading(View view) {
        hide(view);
    }

    public static void hideSpinner(View view) {
        hide(view);
    }

    // n and o are show and hide under the shortened names BoughtCouponFragment kept.
    public static void n(View view) {
        show(view);
    }

    public static void o(View view) {
        hide(view);
    }

    public static void fadeIn(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(FADE_MS);
    }

    public static void fadeOut(View view) {
        // Full alpha comes back once the view is gone, so a later show() makes it visible again.
        view.animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setAlpha(1f);
        });
    }

    /**
     * Pads the view by the side insets (landscape navigation bar, display cutout) on top of its
     * own padding. Top and bottom are left to the root's listener, which sizes the status bar
     * backdrop and the bottom bar.
     */
    public static void applyInsetPadding(View view) {
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets sides = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(left + sides.left, v.getPaddingTop(), right + sides.right, v.getPaddingBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    // endregion

    // region Screens

    /**
     * Overlay screens are added on top of the tabs in container_main, tagged with their class
     * name, and left off the back stack: MainActivity finds the top overlay in the fragment list
     * and each screen closes itself through navigateBack and its aliases.
     */
    public static void showFragment(FragmentActivity activity, Fragment fragment, int defaults) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.container_main, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    public static void openFragment(Fragment from, Fragment fragment, int defaults) {
        showFragment(from.requireActivity(), fragment, defaults);
    }

    public static void startForResult(FragmentActivity activity, Fragment fragment, int defaults) {
        showFragment(activity, fragment, defaults);
    }

    public static void showDialog(FragmentActivity activity, Fragment page, int defaults) {
        showFragment(activity, page, defaults);
    }

    public static void navigateBack(FragmentActivity activity, Fragment fragment) {
        // A form's keyboard would otherwise stay up over the screen below.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        // The fragment's own manager: a screen nested in another is removed from its parent.
        if (fragment.isAdded() && !fragment.isRemoving()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    public static void navigateUp(FragmentActivity activity, Fragment fragment) {
        navigateBack(activity, fragment);
    }

    public static void closeFragment(FragmentActivity activity, Fragment fragment) {
        navigateBack(activity, fragment);
    }

    public static void popBack(FragmentActivity activity, Fragment fragment) {
        navigateBack(activity, fragment);
    }

    public static void popFragment(FragmentActivity activity, Fragment fragment) {
        navigateBack(activity, fragment);
    }

    public static void removeFragment(FragmentActivity activity, Fragment fragment) {
        navigateBack(activity, fragment);
    }

    public static void popChild(Fragment parent, Fragment child) {
        if (child.isAdded() && !child.isRemoving()) {
            parent.getChildFragmentManager().beginTransaction().remove(child).commit();
        }
    }

    public static void dialPhone(Fragment fragment, String phone) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
        } catch (ActivityNotFoundException e) {
            // No dialer (a tablet): there is nothing to hand the number to.
        }
    }

    public static void openInBrowser(Fragment fragment, String url) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app opens this link; the tap does nothing.
        }
    }

    public static void openLink(Fragment fragment, String url) {
        openInBrowser(fragment, url);
    }

    // endregion

    // region Dialogs

    /**
     * The app's info dialog: an optional bold title, the message (scrolling when long) and one
     * button, id button4, that closes it. Callers may replace the button's listener.
     */
    public static Dialog createDialog(Fragment fragment, String title, String message, boolean option, int defaults) {
        Context context = fragment.requireContext();
        return info(new Dialog(context), title, message, context.getString(R.string.str_understood), null);
    }

    public static void showDialog(Fragment fragment, String title, String message, boolean option, int defaults) {
        createDialog(fragment, title, message, option, defaults);
    }

    public static void showInfoDialog(Fragment fragment, String title, String message, boolean option, int defaults) {
        createDialog(fragment, title, message, option, defaults);
    }

    public static void showInfoSheet(Fragment fragment, String title, String message, boolean option, int defaults) {
        Context context = fragment.requireContext();
        info(new BottomSheetDialog(context), title, message, context.getString(R.string.str_understood), null);
    }

    // onClose, when given, runs after the button has closed the dialog.
    public static void showMessage(Fragment fragment, String message, String button, Function0<?> onClose) {
        info(new Dialog(fragment.requireContext()), "", message, button, onClose);
    }

    private static Dialog info(Dialog dialog, String title, String message, String button, Function0<?> onClose) {
        Context context = dialog.getContext();
        int pad = dp(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(16f);
            titleView.setTypeface(ResourcesCompat.getFont(context, R.font.iran_sans_bold));
            titleView.setPadding(0, 0, 0, pad / 2);
            box.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(14f);
        messageView.setMaxHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        messageView.setMovementMethod(new ScrollingMovementMethod());
        box.addView(messageView);
        Button ok = new Button(context);
        ok.setId(R.id.button4);
        ok.setText(button);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onClose != null) onClose.invoke();
        });
        box.addView(ok);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.show();
        return dialog;
    }

    // endregion

    // region Text

    public static void setHtml(TextView view, String html) {
        view.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    public static void removeStrikeThrough(TextView view) {
        view.setPaintFlags(view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    // Both title styles are the app's bold face.
    public static void styleTitle(TextView view) {
        view.setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.iran_sans_bold));
    }

    public static void applyTextStyle(TextView view) {
        styleTitle(view);
    }

    public static void setTerms(TextView view, List<String> terms) {
        StringBuilder text = new StringBuilder();
        for (String term : terms) {
            if (text.length() > 0) text.append('\n');
            text.append("• ").append(term);
        }
        view.setText(text);
    }

    /**
     * Shows text with its part link drawn as a link that runs action. The transparent highlight
     * keeps LinkMovementMethod from painting a block over the link when it is tapped.
     */
    public static void setLinkText(TextView view, String text, String link, int color, boolean underline, Function0<?> action) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(link);
        if (start >= 0) {
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    action.invoke();
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(Color.TRANSPARENT);
    }

    public static void setLinkText(TextView view, String text, String link, Function0<?> action) {
        setLinkText(view, text, link, view.getContext().getColor(R.color.colorBlue), true, action);
    }

    public static void linkify(TextView view, String text, String link, Function0<?> action) {
        setLinkText(view, text, link, action);
    }

    public static SpannableString toSpannable(String text) {
        return new SpannableString(text);
    }

    // Right-to-left isolate, so numbers and Latin parts keep their place in a Persian line.
    public static String isolate(String text) {
        return "\u2067" + text + "\u2069";
    }

    // Persian (U+06F0..) and Arabic-Indic (U+0660..) digits become ASCII, so the text parses.
    public static String normalizeDigits(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + (c - '\u06f0'));
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + (c - '\u0660'));
            out.append(c);
        }
        return out.toString();
    }

    public static String toEnglishDigits(String text) {
        return normalizeDigits(text);
    }

    // A typed amount as the server takes it: ASCII digits only, so "\u06f1\u06f2,\u06f0\u06f0\u06f0" gives "12000".
    public static String cleanNumber(String text) {
        String digits = normalizeDigits(text);
        StringBuilder out = new StringBuilder(digits.length());
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            if (c >= '0' && c <= '9') out.append(c);
        }
        return out.toString();
    }

    /**
     * Fills layout with one row per item of list: the first three only while expanded is off,
     * then a "show all" / "show less" row whose tap flips expanded and fills it again
     * (ClickActionHandler kind 2).
     */
    public static void bindToggleList(LinearLayout layout, List list, ProgressState expanded, Context context, Fragment fragment) {
        layout.removeAllViews();
        int shown = expanded.value ? list.size() : Math.min(3, list.size());
        for (int i = 0; i < shown; i++) {
            TextView row = new TextView(context);
            row.setText(String.valueOf(list.get(i)));
            row.setGravity(Gravity.RIGHT);
            layout.addView(row);
        }
        if (list.size() > 3) {
            TextView toggle = new TextView(context);
            toggle.setText(expanded.value ? "\u0628\u0633\u062a\u0646" : "\u0646\u0645\u0627\u06cc\u0634 \u0647\u0645\u0647");
            toggle.setTextColor(Color.parseColor("#08A4C7"));
            toggle.setGravity(Gravity.RIGHT);
            toggle.setOnClickListener(new ClickActionHandler(expanded, layout, list, context, fragment, 2));
            layout.addView(toggle);
        }
    }

    public static String toPersianText(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        }
        return out.toString();
    }

    // endregion

    // region Tabs

    public static void attachTabs(CustomTabLayout tabs, ViewPager pager) {
        // o attaches the pager and then applies the tab fonts.
        tabs.o(pager);
    }

    public static void bindPager(CustomTabLayout tabs, ViewPager pager) {
        attachTabs(tabs, pager);
    }

    // The comments tab: its title, the rate (a missing one shows as 0) and a star.
    public static CharSequence formatRate(Context context, String rate) {
        String value = rate == null || rate.trim().isEmpty() ? "0" : rate.trim();
        return iconText(context, context.getString(R.string.str_user_comments) + " " + value, R.drawable.ic_star_10, STAR_TINT);
    }

    public static CharSequence createTabText(Context context, String rate) {
        return formatRate(context, rate);
    }

    // The info tab: its title, the view count and an eye.
    public static CharSequence formatViewCount(Context context, String count) {
        String value = count == null || count.trim().isEmpty() ? "0" : count.trim();
        return iconText(context, context.getString(R.string.str_infos) + " " + value, R.drawable.ic_eye_10, EYE_TINT);
    }

    public static View rateTabView(Context context, String rate) {
        return tabView(context, formatRate(context, rate));
    }

    public static View viewCountTabView(Context context, String count) {
        return tabView(context, formatViewCount(context, count));
    }

    // No android.R.id.text1 on purpose: TabLayout would overwrite that view with the page title.
    private static View tabView(Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(context.getColor(R.color.colorPrimaryText));
        return view;
    }

    private static CharSequence iconText(Context context, String text, int icon, int tint) {
        Drawable drawable = context.getDrawable(icon).mutate();
        drawable.setTint(tint);
        int size = dp(context, 11);
        drawable.setBounds(0, 0, size, size);
        SpannableStringBuilder out = new SpannableStringBuilder(text).append("\u00a0 ");
        out.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), out.length() - 1, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return out;
    }

    // endregion

    // region Forms

    /**
     * A null message clears the error. Text fields show it themselves; spinners, groups and the
     * map have no error slot, so they get a red outline (and a spinner's shown row the message).
     */
    public static void setError(View view, String message) {
        if (view instanceof TextView) {
            ((TextView) view).setError(message);
            return;
        }
        if (view instanceof Spinner && ((Spinner) view).getSelectedView() instanceof TextView) {
            ((TextView) ((Spinner) view).getSelectedView()).setError(message);
        }
        GradientDrawable outline = null;
        if (message != null) {
            outline = new GradientDrawable();
            outline.setStroke(dp(view.getContext(), 1), Color.RED);
            outline.setCornerRadius(dp(view.getContext(), 6));
        }
        view.setForeground(outline);
    }

    public static void showError(View view, String message) {
        setError(view, message);
    }

    // Also scrolls the field into view, which a button or group does not get from focus alone.
    public static void focus(View view) {
        view.requestFocus();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), false);
    }

    /**
     * A white rounded list that opens under the field. The field's height is known only after
     * layout, hence the post.
     */
    public static void styleSpinner(Spinner spinner) {
        Context context = spinner.getContext();
        GradientDrawable popup = new GradientDrawable();
        popup.setColor(Color.WHITE);
        popup.setCornerRadius(dp(context, 8));
        popup.setStroke(dp(context, 1), 0xFFE0E0E0);
        spinner.setPopupBackgroundDrawable(popup);
        spinner.post(() -> spinner.setDropDownVerticalOffset(spinner.getHeight()));
    }

    public static void styleDropdown(Spinner spinner) {
        styleSpinner(spinner);
    }

    // endregion

    // region Arguments

    /**
     * Lists go in as parcelable array lists under the key itself. The pages read an encoded copy
     * under key + "#page" first and fall back to this.
     */
    @SuppressWarnings("unchecked")
    public static void putParcelableList(Bundle bundle, String key, List<?> list) {
        bundle.putParcelableArrayList(key, new ArrayList<>((List<Parcelable>) list));
    }

    public static void putList(Bundle bundle, String key, List<?> list) {
        putParcelableList(bundle, key, list);
    }

    public static void putData(Bundle bundle, String key, Object value) {
        if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof List) {
            putParcelableList(bundle, key, (List<?>) value);
        } else {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    // endregion

    // Kotlin's check(): throws IllegalStateException with the message when the condition fails.
    public static void check(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    // A response builder starts from an editable copy of the response's headers.
    public static Headers.Builder copyOf(Headers headers) {
        return headers.newBuilder();
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** Opens a coin coupon's detail screen from a list, once the coupon is preloaded. */
    public static void openCoupon(Fragment fragment, String coinCouponId, String image) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new CoinCouponOpen(fragment, coinCouponId, image));
    }

    /**
     * Opens a coin coupon's detail screen straight from the activity (a notification's target):
     * the same arguments CouponNavigation passes, with the caller's balance and walk flag.
     */
    public static void openCoupon(FragmentActivity activity, String coinCouponId, String image, String balance, boolean fromWalk) {
        CoinCouponDetailFragment detail = new CoinCouponDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("fromWalk", fromWalk);
        args.putString("coinCouponId", coinCouponId);
        args.putString("balance", balance == null ? "" : balance);
        args.putString("image", image == null ? "" : image);
        detail.setArguments(args);
        showFragment(activity, detail, 41);
    }
}
