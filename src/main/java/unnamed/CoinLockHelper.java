/*
 * Builds and refreshes the views of a coin-locking screen: a rate, a set of lock durations in
 * months, the balances, a list of existing locks and an amount field whose submit button is
 * enabled only for valid amounts. bindRateData takes a server JSON reply, stores its "data" object
 * in a shared holder, updates the rate and months (persisting the rate), redraws the balances, the
 * lock rows and an HTML message, then calls updateSubmitState. populateMonths and
 * selectMonthOption keep a list of month tabs in step with a shared SelectionState, and every tab
 * click and data refresh re-runs updateSubmitState. Numbers shown are converted to Extended
 * Arabic-Indic digits, and typed input is converted back by parseAmount.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.text.TextUtils;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class CoinLockHelper {
    /**
     * Process-wide cache of the rate string; it starts empty, is filled by loadRate from
     * preferences, and is overwritten by bindRateData when the server sends a different rate.
     */
    public static String rate;
    /**
     * Process-wide cache of the offered lock durations in months; it starts as [1, 3] and is
     * replaced by bindRateData when the server sends a different list.
     */
    public static List months;

    static {
        String str = "";
        rate = str;
        months = ArraysKt.asList(new Integer[]{1, 3});
    }

    /**
     * Copies every char, shifting only ASCII '0'..'9' (48..57) by 1728 into Extended Arabic-Indic
     * digits, so '5' (53) becomes U+06F5 and "12.5" becomes "۱۲.۵"; other characters, including
     * the dot, pass through unchanged.
     */
    public static String toPersianDigits(String str) {
        List list = new ArrayList(str.length());
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (48 <= charAt && charAt < 58) {
                // shift ASCII digits to Extended Arabic-Indic digits
                charAt = (char) (charAt + 1728);
            }
            list.add(Character.valueOf(charAt));
            i++;
        }
        return CollectionsKt.joinToString(list, "", "", "", -1, "...", null);
    }

    /**
     * Reads the "coin_lock" preferences in private mode (0) only while the in-memory rate is
     * empty, so a rate already set by bindRateData is never replaced by an older stored value; a
     * missing key leaves it as "".
     */
    public static void loadRate(Context context) {
        String str = "";
        if (TextUtils.isEmpty(rate)) {
            String str2 = context.getSharedPreferences("coin_lock", 0).getString("rate", str);
            if (str2 != null) {
                str = str2;
            }
            rate = str;
        }
    }

    /**
     * Returns the fixed label alone when no rate is known, otherwise the label followed by the
     * rate in Persian digits and a percent sign.
     */
    public static String getRateLabel() {
        if (TextUtils.isEmpty(rate)) {
            return "کسب سود";
        }
        return "کسب سود " + toPersianDigits(rate) + "٪";
    }

    /**
     * Turns user or server text into a number: Extended Arabic-Indic digits become ASCII, the
     * Arabic decimal separator (U+066B) and '/' become '.', then everything except digits and dots
     * is dropped. For example "۱٬۲۳۴٫۵" becomes "1234.5". Because minus signs are removed, the
     * result is never negative, and text that still does not parse gives 0.0.
     */
    public static double parseAmount(String str) {
        List list = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (1776 <= charAt && charAt < 1786) {
                // shift Extended Arabic-Indic digits back to ASCII digits
                charAt = (char) (charAt - 1728);
            }
            list.add(Character.valueOf(charAt));
        }
        String normalized = CollectionsKt.joinToString(list, "", "", "", -1, "...", null).replace('\u066b', '.').replace('/', '.');
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < normalized.length(); i++) {
            char c = normalized.charAt(i);
            if (Character.isDigit(c) || c == '.') {
                builder.append(c);
            }
        }
        Double d = StringsKt.toDoubleOrNull(builder.toString());
        if (d == null) {
            return 0.0d;
        }
        return d.doubleValue();
    }

    /**
     * Builds a centred pill made of a 13sp text and a 24dp icon with an 8dp start margin, inside a
     * FrameLayout with the given background and border colours. A click is handled by
     * DialogClickListener2 with the dialog and callback. The text view is stored as the frame's
     * tag, so a caller can later reach the label through getTag.
     */
    public static final FrameLayout createInfoButton(UiFactory uiFactory, Context context, Dialog dialog, String str, int image, int bgColor, int textColor, int borderColor, Function0 onClick) {
        TextView createText = uiFactory.createText(str, 13.0f, textColor, true, 21);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(image);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LinearLayout linearLayout = new LinearLayout(context);
        // 16 is Gravity.CENTER_VERTICAL, so the text and the icon line up on their vertical
        // centres.
        linearLayout.setGravity(16);
        linearLayout.addView(createText, new LinearLayout.LayoutParams(-2, -2));
        float f = uiFactory.density;
        int iconSize = (int) (24.0f * f);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        layoutParams.setMarginStart((int) (f * 8.0f));
        linearLayout.addView(imageView, layoutParams);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackground(uiFactory.createBackground(bgColor, 8.0f, borderColor));
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the content row sits centred in the
        // frame.
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(-2, -2, 17));
        frameLayout.setOnClickListener(new DialogClickListener2(dialog, onClick, 1));
        frameLayout.setTag(createText);
        return frameLayout;
    }

    /**
     * Rebuilds one equal-width tab per month in monthsHolder, and rebuilds the tabs list in
     * parallel so that selectMonthOption can restyle them. Each label shows the month count and
     * the total percentage for that duration, rate × months. For example, rate "1.5" and 3 months
     * gives 4.50, which is stripped to "4.5". Clicking a tab selects it and re-validates the
     * amount.
     */
    public static final void populateMonths(LinearLayout container, ArrayList tabs, ObjectHolder monthsHolder, SelectionState selection, UiFactory uiFactory, ObjectHolder rateHolder, ObjectHolder dataHolder, EditText amountInput, TextView balanceWarning, TextView rewardText, TextView submitButton) {
        // Both the views and the tabs list are cleared first, so repeated calls after a data
        // refresh do not duplicate tabs.
        container.removeAllViews();
        tabs.clear();
        int i = 0;
        for (Object obj : (Iterable) monthsHolder.value) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final int intValue = ((Number) obj).intValue();
            BigDecimal scale = new BigDecimal(parseAmount((String) rateHolder.value) * intValue).setScale(2, RoundingMode.HALF_UP);
            // A zero result is replaced by an unscaled zero so the label always reads "0" rather
            // than a scaled zero such as "0.00".
            String str = toPersianDigits(intValue + " ماه (" + (scale.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : scale.stripTrailingZeros()).toPlainString() + "٪)");
            TextView createLabel = UiFactory.createLabel(uiFactory, str, 12.0f, -10453626, 24);
            float f = uiFactory.density;
            createLabel.setOnClickListener(option -> {
                selectMonthOption(selection, tabs, uiFactory, intValue);
                updateSubmitState(dataHolder, amountInput, balanceWarning, rewardText, rateHolder, selection, submitButton);
            });
            // Width 0 with weight 1 makes all tabs share the row equally, and only tabs after the
            // first get a 2dp start gap.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, (int) (28.0f * f), 1.0f);
            if (i > 0) {
                layoutParams.setMarginStart((int) (2.0f * f));
            }
            container.addView(createLabel, layoutParams);
            tabs.add(new Pair(createLabel, Integer.valueOf(intValue)));
            i = i2;
        }
        List monthList = (List) monthsHolder.value;
        // Keeps the previous choice if the new list still offers it, otherwise falls back to the
        // first month; monthsHolder must not be empty here.
        selectMonthOption(selection, tabs, uiFactory, monthList.contains(Integer.valueOf(selection.selected)) ? selection.selected : ((Number) CollectionsKt.first(monthList)).intValue());
    }

    /**
     * Applies one server reply to the whole screen. Replies without a "data" object are ignored
     * entirely, and the previous state stays. The holders passed in are shared with populateMonths
     * and updateSubmitState, so this method must set dataHolder before it ends with
     * updateSubmitState.
     */
    public static final void bindRateData(ObjectHolder dataHolder, ObjectHolder rateHolder, ObjectHolder monthsHolder, Context context, TextView rateMessageView, ObjectHolder onRateChangedHolder, TextView balanceView, TextView lockedView, TextView rewardView, LinearLayout locksContainer, TextView messageView, UiFactory uiFactory, ObjectHolder linkHolder, StateUpdateContinuation walletContinuation, StateUpdateContinuation linkContinuation, EditText amountInput, TextView balanceWarning, TextView rewardText, SelectionState selection, TextView submitButton, JsonObject jsonObject) {
        JsonObject data = jsonObject.get("data") instanceof JsonObject ? jsonObject.getAsJsonObject("data") : null;
        if (data == null) {
            return;
        }
        dataHolder.value = data;
        JsonElement rateElement = data.get("rate");
        String str;
        // A missing, non-string or empty "rate" keeps the current rate instead of clearing it.
        if (rateElement != null && rateElement.isJsonPrimitive()) {
            str = rateElement.getAsString();
            if (str != null) {
                if (TextUtils.isEmpty(str)) {
                    str = null;
                }
                if (str == null) {
                    str = (String) rateHolder.value;
                }
            } else {
                str = (String) rateHolder.value;
            }
        } else {
            str = (String) rateHolder.value;
        }
        // Month entries that are not integers or are zero or negative are dropped. For example
        // ["1","x","-2","6"] gives [1, 6]. A missing or fully filtered array keeps the current
        // months.
        JsonArray monthsArray = data.getAsJsonArray("months");
        List list;
        if (monthsArray != null) {
            ArrayList parsed = new ArrayList();
            for (JsonElement element : monthsArray) {
                Integer month = StringsKt.toIntOrNull(element.getAsString());
                if (month != null) {
                    parsed.add(month);
                }
            }
            ArrayList positive = new ArrayList();
            for (Object obj : parsed) {
                if (((Number) obj).intValue() > 0) {
                    positive.add(obj);
                }
            }
            list = positive;
        } else {
            list = null;
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        if (list.isEmpty()) {
            list = (List) monthsHolder.value;
        }
        // Only a real change updates the holders and static caches, persists the rate for loadRate
        // and rebuilds the rate text. The callback in onRateChangedHolder is run only in that
        // case, so the month tabs are not rebuilt on every refresh.
        if (!Intrinsics.areEqual(str, rateHolder.value) || !Intrinsics.areEqual(list, monthsHolder.value)) {
            rateHolder.value = str;
            monthsHolder.value = list;
            CoinLockHelper.rate = str;
            context.getSharedPreferences("coin_lock", 0).edit().putString("rate", CoinLockHelper.rate).apply();
            CoinLockHelper.months = list;
            rateMessageView.setText(buildRateMessage(monthsHolder, rateHolder));
            ((Function0) onRateChangedHolder.value).invoke();
        }
        // Balance, locked and reward fields default to "" when absent and pass through
        // Companion.normalize before the digit conversion.
        JsonElement balance = data.get("balance");
        String balanceValue = balance != null ? balance.getAsString() : null;
        balanceView.setText(toPersianDigits(CoroutineBuildersKt.formatNumberText(balanceValue == null ? "" : balanceValue)));
        JsonElement locked = data.get("locked");
        String lockedValue = locked != null ? locked.getAsString() : null;
        lockedView.setText(toPersianDigits(CoroutineBuildersKt.formatNumberText(lockedValue == null ? "" : lockedValue)));
        JsonElement reward = data.get("reward");
        String rewardValue = reward != null ? reward.getAsString() : null;
        rewardView.setText(toPersianDigits(CoroutineBuildersKt.formatNumberText(rewardValue == null ? "" : rewardValue)));
        // Lock rows are rebuilt from scratch each time, so a reply without "locks" leaves the list
        // empty.
        locksContainer.removeAllViews();
        JsonArray locks = data.getAsJsonArray("locks");
        if (locks != null) {
            for (JsonElement lockElement : locks) {
                JsonObject asJsonObject = lockElement.getAsJsonObject();
                JsonElement lockReward = asJsonObject.get("reward");
                String lockRewardValue = lockReward != null ? lockReward.getAsString() : null;
                if (lockRewardValue == null) {
                    lockRewardValue = "";
                }
                TextView textView = uiFactory.createText("+" + toPersianDigits(CoroutineBuildersKt.formatNumberText(lockRewardValue)), 12.0f, -16777216, true, 19);
                float f = uiFactory.density;
                JsonElement coin = asJsonObject.get("coin");
                String coinValue = coin != null ? coin.getAsString() : null;
                JsonElement lockMonths = asJsonObject.get("months");
                String lockMonthsValue = lockMonths != null ? lockMonths.getAsString() : null;
                // The first line of a row shows the coin amount and the month count; `length`
                // marks where the release line starts, so only that second line gets the tint and
                // the 0.8 size spans.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(toPersianDigits(CoroutineBuildersKt.formatNumberText(coinValue == null ? "" : coinValue)) + " سکه، " + toPersianDigits(lockMonthsValue == null ? "" : lockMonthsValue) + " ماهه\n");
                int length = spannableStringBuilder.length();
                JsonElement release = asJsonObject.get("release");
                String releaseValue = release != null ? release.getAsString() : null;
                if (releaseValue == null) {
                    releaseValue = "";
                }
                spannableStringBuilder.append("\u0622\u0632\u0627\u062f \u0645\u06cc\u200c\u0634\u0648\u062f: " + toPersianDigits(releaseValue));
                spannableStringBuilder.setSpan(new ForegroundColorSpan(-10453626), length, spannableStringBuilder.length(), 0);
                spannableStringBuilder.setSpan(new RelativeSizeSpan(0.8f), length, spannableStringBuilder.length(), 0);
                TextView createText2 = uiFactory.createText(spannableStringBuilder, 12.0f, -16777216, false, 21);
                LinearLayout linearLayout = new LinearLayout(context);
                int i5 = (int) (8.0f * f);
                linearLayout.setPadding(0, i5, 0, i5);
                // The white top layer is inset 1dp at the bottom, which leaves a 1dp strip of the
                // lower colour visible as a divider under each row.
                LayerDrawable drawable = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(-1117195), new ColorDrawable(-1)});
                drawable.setLayerInset(1, 0, 0, 0, (int) (f * 1.0f));
                linearLayout.setBackground(drawable);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.gravity = 16;
                linearLayout.addView(textView, layoutParams);
                linearLayout.addView(createText2, new LinearLayout.LayoutParams(0, -2, 1.0f));
                locksContainer.addView(linearLayout, new LinearLayout.LayoutParams(-1, -2));
            }
        }
        // These texts are read from the top-level reply, not from "data". JSON nulls and missing
        // keys become "", and empty texts are dropped before they are joined with "<br>".
        List keys = ArraysKt.asList(new String[]{"biz_gift_text", "wallet_text"});
        ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (Object next4 : keys) {
            String str4 = (String) next4;
            JsonElement giftText = jsonObject.get(str4);
            String giftValue;
            if (giftText != null) {
                if (giftText.isJsonNull()) {
                    giftText = null;
                }
                if (giftText != null) {
                    giftValue = giftText.getAsString();
                } else {
                    giftValue = null;
                }
            } else {
                giftValue = null;
            }
            if (giftValue == null) {
                giftValue = "";
            }
            texts.add(giftValue);
        }
        ArrayList filteredTexts = new ArrayList();
        for (Object obj : texts) {
            if (!TextUtils.isEmpty((String) obj)) {
                filteredTexts.add(obj);
            }
        }
        String messageText = CollectionsKt.joinToString(filteredTexts, "<br>", "", "", -1, "...", null);
        // 8 is GONE and 0 is VISIBLE, so the message view is hidden when no text remains.
        messageView.setVisibility(TextUtils.isEmpty(messageText) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(messageText)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(messageText, 0));
            URLSpan[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
            for (URLSpan span : spans) {
                int spanStart = builder.getSpanStart(span);
                int spanEnd = builder.getSpanEnd(span);
                builder.removeSpan(span);
                boolean isWalletLink = StringsKt.startsWith(span.getURL(), "sampleapp://wallet", false);
                builder.setSpan(new WalletLinkSpan(linkHolder, isWalletLink, walletContinuation, linkContinuation), spanStart, spanEnd, 0);
                builder.setSpan(new StyleSpan(1), spanStart, spanEnd, 0);
            }
            messageView.setText(builder);
        }
        // Re-validates the current input against the new balance, room and minimum.
        updateSubmitState(dataHolder, amountInput, balanceWarning, rewardText, rateHolder, selection, submitButton);
    }

    /**
     * Builds the explanatory rate text. All months except the last are joined with a separator, a
     * connector string is added only when there is more than one month, and the last month
     * follows, so [1, 3, 6] reads "1، 3" + connector + "6". Digits are then converted. The rate is
     * inserted as its Persian-digit form. monthsHolder must not be empty here.
     */
    public static final String buildRateMessage(ObjectHolder monthsHolder, ObjectHolder rateHolder) {
        List monthList = (List) monthsHolder.value;
        return "\u0633\u06a9\u0647\u200c\u0647\u0627 \u0631\u0627 \u0628\u0631\u0627\u06cc "
                + toPersianDigits(CollectionsKt.joinToString(CollectionsKt.dropLast(monthList, 1), "\u060c ", "", "", -1, "...", null)
                + (monthList.size() > 1 ? " \u06cc\u0627 " : "")
                + ((Number) CollectionsKt.last(monthList)).intValue())
                + " \u0645\u0627\u0647 \u0642\u0641\u0644 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0631 \u067e\u0627\u06cc\u0627\u0646\u060c \u0647\u0645\u0631\u0627\u0647 \u0645\u0627\u0647\u0627\u0646\u0647 "
                + toPersianDigits((String) rateHolder.value)
                + "\u066a \u0633\u06a9\u0647\u200c\u06cc \u067e\u0627\u062f\u0627\u0634 \u067e\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f. \u062a\u0627 \u067e\u0627\u06cc\u0627\u0646 \u0645\u062f\u062a\u060c \u0633\u06a9\u0647\u200c\u06cc \u0642\u0641\u0644 \u0634\u062f\u0647 \u0642\u0627\u0628\u0644 \u062e\u0631\u062c \u0646\u06cc\u0633\u062a. \u0633\u06a9\u0647 \u067e\u0648\u0644 \u0646\u06cc\u0633\u062a \u0648 \u0641\u0642\u0637 \u062f\u0631 \u0627\u067e \u0646\u0645\u0648\u0646\u0647 \u062e\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u062f.";
    }

    /**
     * Validates the typed amount against the stored reply and refreshes the warning, the reward
     * preview and the submit button. Missing "balance", "room" or "min" fields count as 0, so a
     * missing balance or room disables submitting.
     */
    public static final void updateSubmitState(ObjectHolder dataHolder, EditText amountInput, TextView balanceWarning, TextView rewardText, ObjectHolder rateHolder, SelectionState selection, TextView submitButton) {
        JsonObject data = (JsonObject) dataHolder.value;
        Editable editable = amountInput.getText();
        String input;
        if (editable != null) {
            input = editable.toString();
        } else {
            input = null;
        }
        String rewardLabel = "";
        double amount = parseAmount(input == null ? "" : input);
        JsonElement balanceElement;
        String balanceString;
        double balance;
        if (data != null && (balanceElement = data.get("balance")) != null && (balanceString = balanceElement.getAsString()) != null) {
            balance = parseAmount(balanceString);
        } else {
            balance = 0.0;
        }
        JsonElement roomElement;
        String roomString;
        double roomCapacity;
        if (data != null && (roomElement = data.get("room")) != null && (roomString = roomElement.getAsString()) != null) {
            roomCapacity = parseAmount(roomString);
        } else {
            roomCapacity = 0.0;
        }
        JsonElement minElement;
        String minString;
        double minLimit;
        if (data != null && (minElement = data.get("min")) != null && (minString = minElement.getAsString()) != null) {
            minLimit = parseAmount(minString);
        } else {
            minLimit = 0.0;
        }
        // Submitting is allowed only when min ≤ amount ≤ min(balance, room) and amount > 0. For
        // example, with balance 500, room 300 and min 50, an amount of 400 is rejected because 400
        // > 300, and the balance warning stays hidden because 400 ≤ 500.
        boolean allowed = data != null && amount >= minLimit && amount <= Math.min(balance, roomCapacity) && amount > 0.0;
        balanceWarning.setVisibility(data != null && amount > balance ? View.VISIBLE : View.GONE);
        if (amount > 0.0) {
            // The reward is rate percent of the amount, per month, times the selected months. For
            // example, rate "2", amount 1000 and 3 months give 2 × 1000 / 100 × 3 = 60, which is
            // shown as "۶۰" plus the reward suffix. An amount of 0 leaves the label empty.
            BigDecimal bd = new BigDecimal(parseAmount((String) rateHolder.value) * amount / 100.0 * selection.selected).setScale(2, RoundingMode.HALF_UP);
            String plain = (bd.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bd.stripTrailingZeros()).toPlainString();
            rewardLabel = toPersianDigits(plain).concat(" سکه پاداش");
        }
        rewardText.setText(rewardLabel);
        submitButton.setEnabled(allowed);
        submitButton.setAlpha(allowed ? 1.0f : 0.5f);
    }

    /**
     * Records the chosen month in the shared selection, then restyles every tab. Only tabs whose
     * month equals the choice get the filled background, the -1 text colour and the bold typeface,
     * and the others are reset. If no tab matches, none is highlighted.
     */
    public static final void selectMonthOption(SelectionState selection, ArrayList tabs, UiFactory uiFactory, int month) {
        selection.selected = month;
        for (Object obj : tabs) {
            Pair tab = (Pair) obj;
            TextView label = (TextView) tab.getFirst();
            boolean isSelected = ((Number) tab.getSecond()).intValue() == month;
            label.setBackground(isSelected ? uiFactory.createBackground(-16756372, 999.0f, 0) : null);
            label.setTextColor(isSelected ? -1 : -10453626);
            label.setTypeface(isSelected ? uiFactory.boldTypeface : uiFactory.regularTypeface);
        }
    }

    /**
     * Builds a centred vertical card (orientation 1 is VERTICAL, gravity 17 is CENTER) with the
     * name on top and a value label showing "-" below it. The returned pair exposes the value
     * label so a caller can fill it in later.
     */
    public static final Pair createCardView(UiFactory factory, Context context, String name) {
        TextView createLabel = UiFactory.createLabel(factory, "-", 13.0f, -16756372, 16);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        linearLayout.setBackground(factory.createBackground(-853766, 8.0f, 0));
        float f = factory.density;
        int i = (int) (4 * f);
        int i2 = (int) (8 * f);
        linearLayout.setPadding(i, i2, i, i2);

        TextView createLabel2 = UiFactory.createLabel(factory, name, 12.0f, -16777216, 24);
        UiFactory.setSpacing(21.599998f * f, createLabel2);
        linearLayout.addView(createLabel2, new LinearLayout.LayoutParams(-1, -2));
        UiFactory.setSpacing(f * 23.4f, createLabel);
        linearLayout.addView(createLabel, new LinearLayout.LayoutParams(-1, -2));
        return new Pair(linearLayout, createLabel);
    }
}
