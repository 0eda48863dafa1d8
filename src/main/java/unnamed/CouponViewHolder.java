/*
 * Binds one coupon model into a list row and decides which views show, and how they look, from the
 * callbacks' manager and buyer flags. The constructor looks up every child view once, rounds the
 * image corners, and caches two typefaces and the screen density, which the drawable and layout
 * helpers reuse on every bind. bindCoupon first resets state that a recycled row may still carry,
 * such as the image filter, the bought-state views and the max line count. It then fills the
 * title, discount, price, location and, for buyers, the sales panel and availability switch.
 * bindDiscountCode must run after bindCoupon, because bindCoupon hides and clears what it sets.
 * toggleAvailability changes the model and the views at once, then launches a task that is given
 * both the previous and the new value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CouponModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Every child view is a public final field, so the static availability helpers and the click
 * listeners can reach them through the holder.
 */
public final class CouponViewHolder extends BaseViewHolder {
    public final View itemView;
    public final CouponCallbacks callbacks;

    public final ImageView couponImage;
    public final TextView statusText;
    public final ImageView editButton;
    public final ImageView buyersButton;
    public final TextView salesRowText;
    public final TextView salesInfoText;
    public final View availRow;
    public final View availSwitch;
    public final TextView availYesText;
    public final TextView availNoText;
    public final ImageView verifiedImage;
    public final View priceContainer;
    public final View businessLayout;
    public final TextView priceSubText;
    public final TextView tomanText;
    public final View bottomSpacer;
    public final TextView depositLabel;
    public final TextView titleText;
    public final TextView businessText;
    public final TextView discountText;
    public final TextView rateText;
    public final TextView discountPriceText;
    public final TextView priceText;
    public final ImageView priceImage;
    public final TextView boughtInfoText;
    public final TextView boughtStateText;
    public final TextView premiumText;

    /**
     * These are cached once per holder so that repeated binds do not reload fonts or display
     * metrics.
     */
    public final Typeface boldFont;
    public final Typeface regularFont;
    public final float density;

    public CouponViewHolder(View itemView, CouponCallbacks callbacks) {
        super(itemView, callbacks);
        this.itemView = itemView;
        this.callbacks = callbacks;
        ImageView itemViewImgCoupon = itemView.findViewById(R.id.img_coupon);
        float density = itemViewImgCoupon.getResources().getDisplayMetrics().density;
        // Sets the corner radius to 7 dp in pixels and turns on outline clipping, so the loaded
        // image is cut to rounded corners. At density 2 the radius is 14 px.
        itemViewImgCoupon.setOutlineProvider(new RoundedOutlineProvider(density * 7f));
        itemViewImgCoupon.setClipToOutline(true);
        couponImage = itemViewImgCoupon;
        statusText = itemView.findViewById(R.id.txt_coupon_status);
        editButton = itemView.findViewById(R.id.coupon_edit);
        buyersButton = itemView.findViewById(R.id.coupon_buyers);
        salesRowText = itemView.findViewById(R.id.txt_sales_row);
        salesInfoText = itemView.findViewById(R.id.txt_sales_info);
        availRow = itemView.findViewById(R.id.avail_row);
        availSwitch = itemView.findViewById(R.id.avail_switch);
        availYesText = itemView.findViewById(R.id.avail_yes);
        availNoText = itemView.findViewById(R.id.avail_no);
        verifiedImage = itemView.findViewById(R.id.img_verified);
        priceContainer = itemView.findViewById(R.id.container_price);
        businessLayout = itemView.findViewById(R.id.coupon_business_layout);
        priceSubText = itemView.findViewById(R.id.txt_price_sub);
        tomanText = itemView.findViewById(R.id.txt_toman);
        bottomSpacer = itemView.findViewById(R.id.coupon_bottom_spacer);
        depositLabel = itemView.findViewById(R.id.txt_deposit_label);
        titleText = itemView.findViewById(R.id.coupon_title);
        businessText = itemView.findViewById(R.id.coupon_business);
        discountText = itemView.findViewById(R.id.discount);
        rateText = itemView.findViewById(R.id.txt_rate);
        discountPriceText = itemView.findViewById(R.id.coupon_discount);
        priceText = itemView.findViewById(R.id.coupon_price);
        priceImage = itemView.findViewById(R.id.img_price);
        boughtInfoText = itemView.findViewById(R.id.txt_bought_info);
        boughtStateText = itemView.findViewById(R.id.txt_bought_state);
        premiumText = itemView.findViewById(R.id.txt_premium);
        boldFont = ResourcesCompat.getFont(itemView.getContext(), R.font.iran_sans_bold);
        regularFont = ResourcesCompat.getFont(itemView.getContext(), R.font.iran_sans_regular);
        this.density = itemView.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns early when the model already holds the requested value, so tapping the option that
     * is already selected does nothing. Otherwise the model and the views change before the task
     * starts, and the task gets the old value in previous.
     */
    public static final void toggleAvailability(final CouponModel item, final CouponViewHolder holder, final boolean available) {
        if (item.getAvailable() == available) {
            return;
        }
        final boolean previous = item.getAvailable();
        item.setAvailable(available);
        updateAvailabilityViews(holder, available);
        Object unusedDispatcher = Dispatchers.getDefault();
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AvailabilityUpdateTask(item, previous, available, holder, null));
    }

    /**
     * Builds two view and flag pairs, yes with available and no with its negation, so exactly one
     * label is styled as selected.
     */
    public static final void updateAvailabilityViews(CouponViewHolder holder, boolean available) {
        Pair[] tabs = new Pair[2];
        TextView yesText = holder.availYesText;
        tabs[0] = new Pair(yesText, available);
        tabs[1] = new Pair(holder.availNoText, !available);

        for (Pair tab : (List<Pair>) ArraysKt.asList(tabs)) {
            TextView textView = (TextView) tab.getFirst();
            boolean selected = (Boolean) tab.getSecond();

            GradientDrawable background;
            // A selected label gets a pill background. Its 999 radius is larger than any label
            // height, so the ends are fully round. An unselected label gets no background.
            if (selected) {
                background = new GradientDrawable();
                // The reference comparison with yesText picks the fill, so the yes and no labels
                // each keep their own selected color.
                background.setColor(Color.parseColor(textView == yesText ? "#2E9D4F" : "#E53935"));
                background.setCornerRadius(999.0f);
            } else {
                background = null;
            }
            textView.setBackground(background);
            textView.setTextColor(selected ? -1 : Color.parseColor("#607D86"));
            textView.setTypeface(selected ? holder.boldFont : holder.regularFont);
            textView.setLetterSpacing(0.0f);
        }
    }

    /**
     * Casts without checking, so an item that is not a CouponModel throws ClassCastException.
     */
    @Override
    public final void bind(Object item) {
        bindCoupon((CouponModel) item);
    }

    public final void bindCoupon(final CouponModel item) {
        // The base bind runs first. Everything below overwrites views, so a recycled row never
        // keeps values from an earlier coupon.
        super.bind(item);
        final boolean manager = this.callbacks.isManager();
        String title = TextHelper.orEmpty(item.getMoneyCouponTitle());
        titleText.setText(title);
        String businessName = StringsKt.trim(item.getName()).toString();
        businessText.setText(businessName);

        // 0 is View.VISIBLE, 4 is View.INVISIBLE and 8 is View.GONE throughout this method.
        int verifiedVisibility = item.isAuthenticated() ? 0 : 8;
        verifiedImage.setVisibility(verifiedVisibility);
        // Non-managers never see the business row. For managers, a blank name makes it INVISIBLE
        // rather than GONE, so the row keeps its space and rows stay the same height.
        int businessVisibility = !manager ? 8 : (StringsKt.isBlank(item.getName()) ? 4 : 0);
        businessLayout.setVisibility(businessVisibility);
        String rate = StringsKt.trim(item.getRate()).toString();

        rateText.setText(rate);

        // The rate badge is removed when the rate is blank. The star icon goes in the end slot,
        // sized by loadTintedIcon, because setCompoundDrawables uses the drawable's bounds as
        // given.
        rateText.setVisibility(StringsKt.isBlank(item.getRate()) ? View.GONE : View.VISIBLE);
        rateText.setBackground(createRoundedBackground(-1, 6.0f, -1839889));
        rateText.setCompoundDrawables(null, null, loadTintedIcon(R.drawable.ic_star_10, -14112955), null);
        // Stays empty unless the buyer branch below finds a usable date.
        String createdText = "";
        String percentValue;
        // Coin coupons use the percent text, with null turned into an empty string. All other
        // coupons use getPercent.
        if (item.isCoin()) {
            percentValue = item.getPercentText();
            if (percentValue == null) {
                percentValue = "";
            }
        } else {
            percentValue = item.getPercent();
        }

        String percentTrimmed = StringsKt.trim(percentValue).toString();
        // Appends the Arabic percent sign U+066A, so "20" becomes "20٪". Visibility is tested on
        // the trimmed value without the sign, so a blank percent still hides the badge.
        String percent = percentTrimmed + "\u066a";

        discountText.setText(percent);

        discountText.setVisibility(StringsKt.isBlank(percentTrimmed) ? View.GONE : View.VISIBLE);
        discountText.setBackground(createRoundedBackground(-1684918, 6.0f, 0));
        int premiumVisibility = item.getPremium() ? 0 : 8;
        premiumText.setVisibility(premiumVisibility);
        if (item.getPremium()) {
            premiumText.setTypeface(premiumText.getTypeface(), Typeface.BOLD);
        }

        discountPriceText.setTypeface(regularFont);
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the original price is always drawn struck
        // through. OR-ing it keeps any flags already set.
        discountPriceText.setPaintFlags(discountPriceText.getPaintFlags() | 16);
        priceText.setTypeface(boldFont);

        // Coin coupons show the price image in place of an old price and a toman label. The
        // trailing Persian unit word is removed from the coin text, leaving only the amount in
        // priceText.
        if (item.isCoin()) {
            discountPriceText.setVisibility(View.GONE);
            priceImage.setVisibility(View.VISIBLE);
            tomanText.setVisibility(View.GONE);
            String coinNumeric = StringsKt.trim(item.getCoin()).toString();
            priceText.setText(StringsKt.trim(coinNumeric.replace("سکه", "")).toString());

            priceContainer.setVisibility(View.VISIBLE);
        } else {
            priceImage.setVisibility(View.GONE);
            String price = StringsKt.trim(item.getPrice()).toString();
            discountPriceText.setText(price);
            tomanText.setTypeface(regularFont);

            // The toman label appears only with a new price, and the struck-through old price only
            // when it is non-blank. The container goes INVISIBLE only when both prices are blank,
            // which keeps the row height.
            tomanText.setVisibility(StringsKt.isBlank(item.getNewPrice()) ? View.GONE : View.VISIBLE);
            discountPriceText.setVisibility(StringsKt.isBlank(item.getPrice()) ? View.GONE : View.VISIBLE);
            String newPrice = StringsKt.trim(item.getNewPrice()).toString();
            priceText.setText(newPrice);
            boolean newPriceEmpty = StringsKt.isBlank(item.getNewPrice());
            boolean priceEmpty = StringsKt.isBlank(item.getPrice());
            int containerVisibility = (newPriceEmpty && priceEmpty) ? 4 : 0;
            priceContainer.setVisibility(containerVisibility);
        }
        String amountValue;
        // A deposit line applies only when the coupon can be bought or the viewer is a buyer.
        // Payment type 1 then needs a non-blank payable amount, and type 2 needs a non-blank
        // platform amount. Any other type gives false.
        boolean hasDeposit = (item.getCan_buy() || this.callbacks.isBuyer()) ? (item.getPaymentType() == 1
                ? ((amountValue = item.getPayableAmountText()) != null && !StringsKt.isBlank(amountValue))
                : (item.getPaymentType() == 2) && ((amountValue = item.getPlatformAmountText()) != null && !StringsKt.isBlank(amountValue)))
                : false;

        String price;
        // Picks the single-line subtitle under the price. Coin coupons seen by a buyer get a fixed
        // no-deposit-or-fee message. Other viewers get the coin note, or failing that the
        // formatted coin value.
        if (item.isCoin()) {
            if (this.callbacks.isBuyer()) {
                price = "بیعانه یا کارمزد ندارد";
            } else {
                String note = item.getCoinNote();

                if (note == null || StringsKt.isBlank(note)) {
                    note = null;
                }

                price = note;
                if (note == null) {
                    String formatted = PriceFormatter.format(item.getCoin());
                    // A blank formatted value becomes a single space, so the subtitle is never set
                    // to an empty string.
                    price = StringsKt.isBlank(formatted) ? " " : formatted;
                }
            }
        } else if (hasDeposit) {
            // Type 2 shows the fee and tax amount followed by toman. Type 1 fills the
            // str_deposit_list_label resource with the trimmed payable amount.
            if (item.getPaymentType() == 2) {
                price = item.getPlatformAmountText();
                price = "کارمزد و مالیات: " + StringsKt.trim(price).toString() + " تومان";
            } else {
                String holderPrice = item.getPayableAmountText();
                String trimmed = StringsKt.trim(holderPrice).toString();
                String format = itemView.getContext().getString(R.string.str_deposit_list_label, trimmed);
                price = format;
            }
        } else {
            price = " ";
        }

        priceSubText.setText(ViewUtils.toSpannable(price));
        String trimmed = StringsKt.trim(item.getLocation()).toString();
        // Removes whitespace around slashes in the location, so "A / B" becomes "A/B". The pattern
        // is compiled again on every bind.
        Pattern pattern = Pattern.compile("\\s*/\\s*");
        String separator = pattern.matcher(trimmed).replaceAll("/");

        // depositLabel here shows the location, not a deposit, on a rounded background without a
        // border.
        GradientDrawable drawable = createRoundedBackground(-788505, 6.0f, 0);

        depositLabel.setBackground(drawable);
        CharSequence labelText;
        if (StringsKt.isBlank(separator)) {
            labelText = "";
        } else {
            // U+FFFC at index 0 is a placeholder that the ImageSpan covers, so the map marker is
            // drawn before the text. Alignment 2 is ImageSpan.ALIGN_CENTER, and flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            SpannableString sbs = new SpannableString("\ufffc ".concat(separator));
            labelText = sbs;
            ImageSpan markerSpan = new ImageSpan(loadTintedIcon(R.drawable.ic_map_marker_10, -16777216), 2);
            sbs.setSpan(markerSpan, 0, 1, 33);
        }
        depositLabel.setText(labelText);

        // Follows the same rule as the business row: GONE for non-managers, and INVISIBLE when a
        // manager's location is blank.
        depositLabel.setVisibility(!manager ? 8 : (StringsKt.isBlank(separator) ? View.INVISIBLE : View.VISIBLE));

        ImageView image = couponImage;
        RequestBuilder request = Glide.with(image).load(item.getImage());
        ((RequestBuilder) request.fitCenter())
                .into(image);
        // The guard applies the single-line setup only once per holder. After that, maxLines is
        // already 1 and binds skip the setLayoutParams calls and the relayout they request.
        if (priceSubText.getMaxLines() != 1) {
            priceSubText.setMaxLines(1);

            ViewGroup.LayoutParams params = priceSubText.getLayoutParams();
            params.height = (int) (15.0f * this.density);
            priceSubText.setLayoutParams(params);
            params = priceContainer.getLayoutParams();
            params.height = (int) (42.0f * this.density);
            priceContainer.setLayoutParams(params);
        }

        // bindDiscountCode may have greyed this holder for an earlier item, so the bought views
        // are hidden and the image filter and full alpha are restored here.
        boughtInfoText.setVisibility(View.GONE);
        boughtStateText.setVisibility(View.GONE);
        couponImage.setColorFilter(null);
        image.setImageAlpha(255);

        if (this.callbacks.isBuyer()) {
            CouponModel.Sales sales = item.getSales();
            // Uses the sales state when sales exist. Otherwise an approved coupon counts as 1 and
            // any other as 0. 1 shows the approved label, 2 the rejected label, and every other
            // value the awaiting-approval label.
            int buyerState = sales != null ? sales.getState() : (item.getApproved() ? 1 : 0);
            statusText.setText(
                    buyerState != 1 ? (buyerState != 2 ? "در انتظار تایید مدیریت" : "رد شده توسط مدیریت") : "تایید شده توسط مدیریت");
            int statusColor = buyerState != 1 ? (buyerState != 2 ? -689152 : -3790808) : -14112955;
            statusText.setTextColor(statusColor);
            statusText.setTypeface(regularFont);
            statusText.setVisibility(View.VISIBLE);
            // Only the rejected state is clickable. setOnClickListener marks a view clickable even
            // when given null, so setClickable(false) must follow it to turn clicks off.
            if (buyerState == 2) {
                statusText.setOnClickListener(new CouponRowClickListener(this, item, 0));
            } else {
                statusText.setOnClickListener(null);
                statusText.setClickable(false);
            }

            Drawable statusBackground;
            if (buyerState == 2) {
                statusBackground = new TagBackgroundDrawable(statusText);
            } else {
                statusBackground = null;
            }

            statusText.setBackground(statusBackground);

            GradientDrawable buyersBackground = createRoundedBackground(-722181, 4.0f, -2299411);
            buyersButton.setBackground(buyersBackground);
            buyersButton.setImageTintList(ColorStateList.valueOf(-16740434));
            buyersButton.setVisibility(View.VISIBLE);
            // The int passed to CouponRowClickListener selects the action. This file uses 0 for
            // status, 1 for buyers, 2 for edit, and 3 and 4 for the yes and no labels.
            buyersButton.setOnClickListener(new CouponRowClickListener(this, item, 1));
            CouponModel.Sales s = item.getSales();
            if (item.isCoin()) {
                salesRowText.setVisibility(View.GONE);
            } else {
                salesRowText.setBackground(createRoundedBackground(-1378310, 8.0f, 0));
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Two label and amount rows. Each amount falls back to the Persian digit zero when
                // sales or its text is null.
                List<Pair> rows = (List<Pair>) ArraysKt.asList(new Pair[]{new Pair("مبلغ فروش:", s != null && (amountValue = s.getAmountText()) != null ? amountValue : "۰"),
                        new Pair("درآمد داخل اَپ:", s != null && (amountValue = s.getEarnText()) != null ? amountValue : "۰")});

                int idx = 0;

                // Rows are joined by newlines. No-break spaces bind each label, amount and toman
                // unit, so a line never wraps between them. Only the amount gets the bold, colored
                // 10 dp spans.
                for (Pair row : rows) {
                    int i = idx++;

                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }

                    String labelPart = (String) row.getFirst();
                    String amount = (String) row.getSecond();
                    if (i > 0) {
                        builder.append("\n");
                    }

                    builder.append(labelPart).append("\u00a0");

                    int start = builder.length();
                    builder.append(amount);
                    builder.setSpan(new TypefaceSpan(boldFont, 1), start, builder.length(), 33);
                    builder.setSpan(new ForegroundColorSpan(-16756372), start, builder.length(), 33);
                    builder.setSpan(new AbsoluteSizeSpan(10, true), start, builder.length(), 33);
                    builder.append("\u00a0تومان");
                }

                TextView salesText = salesRowText;
                salesText.setText(builder);
                // Fixes each line at 17 dp, and the fixed 42 dp height below fits exactly the two
                // rows with zero vertical padding.
                applyTextStyle(salesText, 17.0f, boldFont);

                ViewGroup.LayoutParams salesParams = salesText.getLayoutParams();
                salesParams.height = MathKt.roundToInt(this.density * 42.0f);

                salesText.setLayoutParams(salesParams);
                salesText.setPadding(salesText.getPaddingLeft(), 0, salesText.getPaddingRight(), 0);
                salesText.setVisibility(View.VISIBLE);
            }
            String date = item.getDate();
            if (date == null) {
                date = "";
            }
            // A blank date, or one starting with "0000", counts as missing.
            if (StringsKt.isBlank(date) || date.startsWith("0000")) {
                date = null;
            }

            String saleDate;
            if (date != null) {
                // Takes the first ten characters, splits them on "-" and keeps only the parts that
                // parse as integers. Exactly three numbers are needed for the Jalali conversion.
                // Otherwise the date is an empty string.
                Iterable<String> parts = (Iterable<String>) StringsKt.split(StringsKt.take(date, 10), new String[]{"-"}, false, 0);
                ArrayList<Integer> numbers = new ArrayList<>();
                for (String part : parts) {
                    Integer number = StringsKt.toIntOrNull(part);
                    if (number != null) {
                        numbers.add(number);
                    }
                }
                if (numbers.size() != 3) {
                    saleDate = "";
                } else {
                    List monthNames = DateFilterView.monthNames;
                    int[] jalali = CommonUtils.gregorianToJalali(numbers.get(0).intValue(), numbers.get(1).intValue(),
                            numbers.get(2).intValue());
                    // The Jalali year, month and day are joined with slashes, without zero
                    // padding.
                    saleDate = jalali[0] + "/" + jalali[1] + "/" + jalali[2];
                }
            } else {
                saleDate = null;
            }

            // A missing date (null) and a malformed one (empty) both leave createdText blank. It
            // then becomes null, and the created line is dropped.
            if (saleDate != null) {
                createdText = saleDate;
            }

            // The sold and used counts show 0 when the coupon has no sales object.
            String soldLine = new StringBuilder("فروخته شده:\u00a0")
                    .append(s != null ? s.getSold() : 0).toString();
            String usedLine = new StringBuilder("مراجعه شده:\u00a0")
                    .append(s != null ? s.getUsed() : 0).toString();

            if (StringsKt.isBlank(createdText)) {
                createdText = null;
            }

            TextView infoText = salesInfoText;
            // listOfNotNull drops the created line when there is no date, so the panel has two or
            // three lines.
            infoText.setText(ViewUtils.toSpannable(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{soldLine, usedLine,
                    createdText != null ? "ساخت:\u00a0".concat(createdText) : null}), "\n", "", "", -1, "...", null)));
            applyTextStyle(infoText, 16.2f, infoText.getTypeface());
            ViewGroup.LayoutParams lp = infoText.getLayoutParams();
            CharSequence lineSource = infoText.getText();
            // The height follows the real line count times the 16.2 dp line pitch. Three lines at
            // density 2 give 97.2 before ColorCompat.toPixels.
            int lineCount = StringsKt.lines(lineSource).size();
            lp.height = MathKt.roundToInt(lineCount * 16.2f * this.density);
            infoText.setLayoutParams(lp);
            salesInfoText.setVisibility(View.VISIBLE);

            float density1 = itemView.getResources().getDisplayMetrics().density;

            availRow.setVisibility(View.VISIBLE);
            GradientDrawable switchBg = new GradientDrawable();
            switchBg.setColor(-1);
            switchBg.setCornerRadius(999.0f);
            // The border is the density truncated to whole pixels, but never below 1 px. Density
            // 1.5 gives 1 px.
            int borderWidth = Math.max(1, (int) density1);
            switchBg.setStroke(borderWidth, Color.parseColor("#D6E5E9"));
            availSwitch.setBackground(switchBg);

            // Styles the switch from the model's current value, so a recycled row does not show
            // the previous coupon's choice.
            updateAvailabilityViews(this, item.getAvailable());

            CouponRowClickListener l1 = new CouponRowClickListener(item, this, 3);
            availYesText.setOnClickListener(l1);
            CouponRowClickListener l2 = new CouponRowClickListener(item, this, 4);
            availNoText.setOnClickListener(l2);

            editButton.setBackground(createRoundedBackground(-722181, 4.0f, -2299411));
            editButton.setImageTintList(ColorStateList.valueOf(-16740434));
            editButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(new CouponRowClickListener(this, item, 2));
        } else {

            statusText.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);
            buyersButton.setVisibility(View.GONE);
            availRow.setVisibility(View.GONE);
            salesRowText.setVisibility(View.GONE);
            salesInfoText.setVisibility(View.GONE);
        }

        // The buyer flag is checked before the manager flag. A buyer gets 9 dp, a manager 10 dp
        // and anyone else 8 dp. A manager at density 3 gets 30 px.
        float spacerDp = this.callbacks.isBuyer() ? 9.0f : (manager ? 10.0f : 8.0f);

        ViewGroup.LayoutParams spacerLp = bottomSpacer.getLayoutParams();
        spacerLp.height = (int) (spacerDp * this.density);
        bottomSpacer.setLayoutParams(spacerLp);
    }

    /**
     * The radius is given in dp and scaled here. A stroke color of 0 means no border, so a fully
     * transparent border cannot be requested. A 6 dp radius at density 2 is 12 px.
     */
    public final GradientDrawable createRoundedBackground(int fillColor, float radiusDp, int strokeColor) {
        GradientDrawable background = DrawableFactory.solid(fillColor);
        background.setCornerRadius(radiusDp * this.density);
        if (strokeColor != 0) {
            background.setStroke(Math.max(1, (int) this.density), strokeColor);
        }

        return background;
    }

    /**
     * mutate keeps the tint from spreading to other drawables that share this resource's state.
     * The icon is scaled to 9 dp high with its aspect ratio kept, so a 24x24 icon at density 2
     * gets bounds of 18x18. Explicit bounds are needed because both setCompoundDrawables and
     * ImageSpan draw using the bounds as given.
     */
    public final Drawable loadTintedIcon(int resId, int tintColor) {
        Drawable source = this.itemView.getContext().getDrawable(resId);
        Drawable icon = source.mutate();
        icon.setTint(tintColor);
        float iconHeight = 9.0f * this.density;
        icon.setBounds(0, 0, (int) (icon.getIntrinsicWidth() * iconHeight / icon.getIntrinsicHeight()), (int) iconHeight);
        return icon;
    }

    /**
     * Measures the font height at 10 sp in the given typeface on a copy of the view's paint,
     * leaving the view's own paint unchanged. It then adds extra line spacing so each line is
     * spacing dp tall. Gravity 17 is Gravity.CENTER.
     */
    public final void applyTextStyle(TextView textView, float spacing, Typeface typeface) {
        Paint paint = new TextPaint(textView.getPaint());
        float spToPx = 10.0f * this.itemView.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(spToPx);
        paint.setTypeface(typeface);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        textView.setLineSpacing(spacing * this.density - (metrics.descent - metrics.ascent), 1.0f);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setFallbackLineSpacing(true);
        }

        textView.setGravity(17);
    }

    /**
     * Spreads the trimmed code with hair spaces (U+200A) and wraps it in the bidi isolates U+2066
     * and U+2069, so the code reads left to right inside the right-to-left label. The bold and
     * color spans cover the isolates and the code. This overwrites the subtitle that bindCoupon
     * set.
     */
    public final void bindDiscountCode(String code, String state, List<String> details) {
        String codeCharacters = CollectionsKt.joinToString(StringsKt.toList(StringsKt.trim(code).toString()), "\u200a", "", "", -1, "...", null);
        SpannableStringBuilder builder = new SpannableStringBuilder("کد تخفیف: ");
        int start = builder.length();
        builder.append("\u2066").append(codeCharacters).append("\u2069");

        builder.setSpan(new TypefaceSpan(this.boldFont, 1), start, builder.length(), 33);
        builder.setSpan(new ForegroundColorSpan(StringsKt.isBlank(state) ? -16756372 : -7694950), start, builder.length(), 33);
        this.priceSubText.setText(builder);
        String detailsText = CollectionsKt.joinToString(details, "\n", "", "", -1, "...", null);
        this.boughtInfoText.setText(detailsText);
        // The details block is hidden only for an empty list. The state view is hidden when the
        // state is blank.
        this.boughtInfoText.setVisibility(details.isEmpty() ? View.GONE : View.VISIBLE);
        this.boughtStateText.setText(state);
        this.boughtStateText.setVisibility(!StringsKt.isBlank(state) ? View.VISIBLE : View.GONE);
        if (!StringsKt.isBlank(state)) {
            // A non-blank state marks the coupon as used. The image is desaturated to grey and
            // drawn at alpha 179 of 255, about 70 percent, and the title, price, rate and discount
            // badge are greyed.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0f);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            this.couponImage.setColorFilter(filter);
            this.couponImage.setImageAlpha(179);

            this.rateText.setTextColor(-7694950);
            this.rateText.setCompoundDrawables(null, null, this.loadTintedIcon(R.drawable.ic_star_10, -7694950), null);
            GradientDrawable grayBackground = createRoundedBackground(-6050382, 6.0f, 0);
            this.discountText.setBackground(grayBackground);
            this.titleText.setTextColor(-7694950);
            this.priceText.setTextColor(-7694950);
        } else {
            this.rateText.setTextColor(-14112955);
            this.titleText.setTextColor(-13421773);
            this.priceText.setTextColor(-16756372);
        }
    }

    /** Before a tap is handed on, the row drops its pressed look (the list may change under it). */
    public final void resetState() {
        itemView.setPressed(false);
    }
}
