/*
 * Computes every drawing step of a banner once, at construction, and stores the steps in order in
 * items, so text is measured only here. All sizes derive from unit, one hundredth of the width, so
 * the banner scales with its width, and halfHeight is the vertical centre. Designs "a" and "b"
 * have their own backgrounds, and every other value gets BannerDrawStep. Only the exact value "c"
 * gets the fixed coupon or label area. Elements run left to right along a shared cursor: either
 * that area, or an action pill with an optional discount box. The title block then fills the space
 * up to the mark at the right edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.melrivia.repository.model.VipBanner;
import app.melrivia.view.VipBannerView;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class VipBannerLayout {

    public final VipBannerView banner;
    public final VipBanner data;
    public final float height;
    public final float halfHeight;
    public final ArrayList items;
    public final float unit;
    public final float width;

    public VipBannerLayout(VipBannerView banner, VipBanner data, float width, float height) {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        Typeface titleTypeface = banner.titleTypeface;
        this.banner = banner;
        this.data = data;
        this.width = width;
        this.height = height;
        // Worked example used below: width 1000 gives unit 10, margin 30, gap 22 and markSize 115.
        this.unit = width / 100.0F;
        this.halfHeight = height / 2.0F;
        this.items = new ArrayList<>();
        String design = data.getDesign();
        float unit = this.unit;
        // Background
        if (Intrinsics.areEqual(design, "a")) {
            Paint paint = new Paint();
            // Horizontal gradient across the full width, clamped beyond both ends.
            paint.setShader(new LinearGradient(0.0F, 0.0F, width, 0.0F, -16036001, -15636870, Shader.TileMode.CLAMP));
            items.add(new GradientFill(this, paint, 0));
        } else if (Intrinsics.areEqual(design, "b")) {
            // The radial centre sits at 85% of the width on the vertical midline.
            float centerX = width * 0.85F;
            // The radius is the distance from that centre to the top-left corner. With width 1000
            // and height 300 that is sqrt(150² + 850²) ≈ 863. The second stop at 0.6 means the
            // outer 40% of that radius holds the end colour.
            float radius = (float) Math.sqrt(halfHeight * halfHeight + centerX * centerX);
            Paint paint = new Paint();
            paint.setShader(new RadialGradient(centerX, halfHeight, radius, new int[]{-13943990, -15459034},
                    new float[]{0.0F, 0.6F}, Shader.TileMode.CLAMP));
            items.add(new GradientFill(this, paint, 1));
        } else {
            // Reached by "c" and by any design other than "a" or "b".
            items.add(new BannerDrawStep(banner, 12, this));
        }
        float margin = unit * 3.0F;
        float gap = unit * 2.2F;
        float markSize = 11.5F * unit;
        float markRight = width - margin;
        // The mark is a square of markSize whose right edge lies margin from the right. For width
        // 1000, markRight is 970 and markCenter is 912.5.
        float markCenter = markRight - markSize / 2.0F;
        float strokeWidth = (Intrinsics.areEqual(design, "b") ? 0.5F : 0.45F) * unit;
        int markColor;
        if (Intrinsics.areEqual(design, "a")) {
            markColor = -1;
        } else {
            markColor = Intrinsics.areEqual(design, "b") ? -2840262 : -2049974;
        }
        items.add(new MarkElement(design, markCenter, this, markSize, banner, strokeWidth, markColor));
        // Right limit for text content, one gap left of the mark: 970 - 115 - 22 = 833 in the
        // example.
        float contentRight = markRight - markSize - gap;
        // Horizontal position where the next element starts
        FloatHolder cursor = new FloatHolder();
        if (Intrinsics.areEqual(design, "c")) {
            // Design "c" reserves a 27-unit area from x = 0 for either a coupon image with a
            // percentage badge or a gradient label.
            float buttonWidth = unit * 27.0F;
            String couponImage;
            // The image is used only when pct is positive and cimg is not blank. Otherwise
            // couponImage is empty and the label branch below runs.
            if (data.getPct() > 0 && !StringsKt.isBlank(data.getCimg())) {
                couponImage = data.getCimg();
            } else {
                couponImage = "";
            }
            if (couponImage.length() > 0) {
                float pctSize = unit * 2.6F;
                TextPaint paint = VipBannerView.createTextPaint(titleTypeface, pctSize, -1);
                String pctText = data.getPct() + "\u066a";
                StaticLayout layout = VipBannerView.createLayout(pctText, paint,
                        Layout.getDesiredWidth(pctText, paint) + 2.0F, alignment);
                float badgeWidth = 2.8F * unit + layout.getWidth();
                // Badge width is the text width plus 2.8 units. The badge height passed is 1.2
                // units plus 1.8 times the text size, which is 12 + 46.8 = 58.8 at unit 10.
                items.add(new CouponImageElement(banner, couponImage, this, 1.2F * unit + pctSize * 1.8F, badgeWidth,
                        layout, buttonWidth));
            } else {
                StaticLayout layout = VipBannerView.createLayout(
                        "\u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u062f\u0631 \u0646\u0645\u0648\u0646\u0647",
                        VipBannerView.createTextPaint(titleTypeface, unit * 2.0F, -16036001), buttonWidth, alignment);
                Paint paint = new Paint();
                // The gradient runs from buttonWidth back to 60% of it. Colours therefore change
                // only across the right 40% of the button, and the left part is clamped to the end
                // colour.
                paint.setShader(new LinearGradient(buttonWidth, 0.0F, buttonWidth * 0.6F, 0.0F, -1, -1641740,
                        Shader.TileMode.CLAMP));
                items.add(new GradientLabelElement(buttonWidth, this, paint, layout));
            }
            // Following content starts one gap after the reserved area: 270 + 22 = 292 at unit 10.
            cursor.value = buttonWidth + gap;
        } else {
            // Designs other than "c" start at the left margin.
            cursor.value = margin;
            // Action pill
            String actionText;
            // Only design "a" chooses its label by whether pct is positive; the other designs use
            // one fixed label.
            if (Intrinsics.areEqual(design, "a")) {
                if (data.getPct() > 0) {
                    actionText = "\u062e\u0631\u06cc\u062f \u0628\u0646 \u062f\u0631 \u0646\u0645\u0648\u0646\u0647";
                } else {
                    actionText = "\u0646\u0648\u0628\u062a \u0648 \u062a\u0645\u0627\u0633 \u062f\u0631 \u0646\u0645\u0648\u0646\u0647";
                }
            } else {
                actionText = "\u0645\u0634\u0627\u0647\u062f\u0647 \u062f\u0631 \u0646\u0645\u0648\u0646\u0647";
            }
            float actionSize = unit * 2.0F;
            TextPaint paint = VipBannerView.createTextPaint(titleTypeface, actionSize,
                    Intrinsics.areEqual(design, "a") ? -12899840 : -14017280);
            StaticLayout layout = VipBannerView.createLayout(actionText, paint,
                    Layout.getDesiredWidth(actionText, paint) + 2.0F, alignment);
            float pillWidth = 4.8F * unit + layout.getWidth();
            // The pill is the text width plus 4.8 units wide and 1.8 times the text size plus a
            // gap tall: 36 + 22 = 58 at unit 10.
            float pillHeight = actionSize * 1.8F + gap;
            float pillLeft = cursor.value;
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint pillPaint = new Paint(1);
            if (Intrinsics.areEqual(design, "a")) {
                pillPaint.setColor(-865972);
            } else {
                // The gradient spans exactly the pill's horizontal extent, so its full colour
                // range shows whatever the pill width is.
                pillPaint.setShader(new LinearGradient(pillLeft, 0.0F, pillLeft + pillWidth, 0.0F, -1457318, -3565010,
                        Shader.TileMode.CLAMP));
            }
            items.add(new PillLabelElement(pillLeft, this, pillHeight, pillWidth, pillPaint, layout));
            cursor.value = pillWidth + gap + cursor.value;
            // Maximum discount box
            if (data.getMaxpct() > 0) {
                String amountText = "\u062a\u0627\u00a0" + data.getMaxpct() + "\u066a";
                String labelText;
                if (Intrinsics.areEqual(design, "a")) {
                    labelText = "\u062a\u062e\u0641\u06cc\u0641";
                } else {
                    labelText = "\u062a\u062e\u0641\u06cc\u0641 \u0628\u0627 \u0628\u0646 \u0646\u0645\u0648\u0646\u0647";
                }
                float amountSize = unit * 4.4F;
                TextPaint amountPaint = VipBannerView.createTextPaint(titleTypeface, amountSize,
                        Intrinsics.areEqual(design, "a") ? -16036001 : -997538);
                Typeface bodyTypeface = banner.bodyTypeface;
                float labelSize = unit * 1.8F;
                TextPaint labelPaint = VipBannerView.createTextPaint(bodyTypeface, labelSize,
                        Intrinsics.areEqual(design, "a") ? -16036001 : -3155748);
                // Both lines share one width, the wider measured text plus 2, so they are centred
                // on the same axis.
                float textWidth = Math.max(Layout.getDesiredWidth(amountText, amountPaint),
                        Layout.getDesiredWidth(labelText, labelPaint)) + 2.0F;
                StaticLayout amountLayout = VipBannerView.createLayout(amountText, amountPaint, textWidth, alignment);
                StaticLayout labelLayout = VipBannerView.createLayout(labelText, labelPaint, textWidth, alignment);
                // Only design "a" gets padding: actionSize horizontally and 0.9 units vertically.
                float paddingX = Intrinsics.areEqual(design, "a") ? actionSize : 0.0F;
                float paddingY;
                if (Intrinsics.areEqual(design, "a")) {
                    paddingY = 0.9F * unit;
                } else {
                    paddingY = 0.0F;
                }
                float amountHeight = amountSize * 1.1F;
                float labelHeight = labelSize * 1.5F;
                float boxWidth = textWidth + 2.0F * paddingX;
                // At unit 10 for design "a": amountHeight 48.4, labelHeight 27, paddingY 9, so
                // boxHeight = 18 + 75.4 = 93.4.
                float boxHeight = 2.0F * paddingY + (amountHeight + labelHeight);
                float boxLeft = cursor.value;
                items.add(new DiscountElement(this, boxHeight, design, boxLeft, boxWidth, amountLayout, paddingX,
                        paddingY, amountHeight, labelLayout, labelHeight));
                cursor.value = boxWidth + gap + cursor.value;
                if (Intrinsics.areEqual(design, "b")) {
                    // Design "b" places a divider at the cursor and moves past it by 0.15 units
                    // plus a gap.
                    items.add(new DividerElement(cursor.value, this));
                    cursor.value = unit * 0.15F + gap + cursor.value;
                }
            }
        }
        // Title block: name, VIP tag, details and the optional extra line
        float nameMaxWidth = Math.max(1.0F, contentRight - cursor.value);
        int nameColor = Intrinsics.areEqual(design, "c") ? -14273992 : -1;
        float vipSize = unit * 1.6F;
        // This default colour is kept only for "b"; "a" and every other design override it.
        int vipColor = -997538;
        if (Intrinsics.areEqual(design, "a")) {
            vipColor = -11913984;
        } else if (!Intrinsics.areEqual(design, "b")) {
            vipColor = -7708160;
        }
        // Unlike the paints from createTextPaint, this one also gets 0.05 em of letter spacing.
        TextPaint vipPaint = new TextPaint(1);
        vipPaint.setTypeface(titleTypeface);
        vipPaint.setTextSize(vipSize);
        vipPaint.setColor(vipColor);
        vipPaint.setLetterSpacing(0.05F);
        StaticLayout vipLayout = VipBannerView.createLayout("VIP", vipPaint,
                Layout.getDesiredWidth("VIP", vipPaint) + 2.0F, alignment);
        // The VIP tag is its text width plus one gap of padding.
        float vipWidth = gap + vipLayout.getWidth();
        float vipHeight = unit * 2.6F;
        TextPaint namePaint = VipBannerView.createTextPaint(titleTypeface, unit * 3.5F, nameColor);
        // The name is laid out at its own measured width, not limited to nameMaxWidth. Only the
        // detail and extra lines are wrapped to that width.
        StaticLayout nameLayout = VipBannerView.createLayout(data.getName(), namePaint,
                Layout.getDesiredWidth(data.getName(), namePaint) + 2.0F, Layout.Alignment.ALIGN_NORMAL);
        String detailText;
        if (Intrinsics.areEqual(design, "b")) {
            // Design "b" joins only the non-blank parts of sp and place with a fixed separator, so
            // a single blank part leaves the other alone.
            Iterable parts = CollectionsKt.listOf(new String[]{data.getSp(), data.getPlace()});
            ArrayList nonBlank = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    nonBlank.add(part);
                }
            }
            detailText = CollectionsKt.joinToString(nonBlank, "\u00a0\u00b7\u00a0", "", "", -1, "...", null);
        } else {
            detailText = data.getSp();
        }
        Typeface bodyTypeface = this.banner.bodyTypeface;
        TextPaint detailPaint = VipBannerView.createTextPaint(bodyTypeface, this.unit * 2.3F,
                Intrinsics.areEqual(design, "a") ? -3151378 : Intrinsics.areEqual(design, "b") ? -5194043 : -10453621);
        Layout.Alignment normalAlignment = Layout.Alignment.ALIGN_NORMAL;
        StaticLayout detailLayout = VipBannerView.createLayout(detailText, detailPaint, nameMaxWidth, normalAlignment);
        ObjectHolder extraLayout = new ObjectHolder();
        // The extra line exists only for design "c"; for other designs extraLayout.value stays
        // null.
        if (Intrinsics.areEqual(design, "c")) {
            Typeface extraTypeface = this.banner.bodyTypeface;
            TextPaint extraPaint = VipBannerView.createTextPaint(extraTypeface, this.unit * 1.9F, -13154481);
            CharSequence extraText;
            if (this.data.getPct() > 0) {
                // With a positive pct, the line is the coupon followed by a separator and then the
                // percentage phrase. A span from start to the end sets that phrase in the title
                // typeface; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                SpannableStringBuilder builder = new SpannableStringBuilder(this.data.getCoupon() + "\u060c\u00a0");
                extraText = builder;
                int start = builder.length();
                builder.append(this.data.getPct() + "\u066a \u062a\u062e\u0641\u06cc\u0641");
                // requireNonNull throws here if titleTypeface is null. The other uses of it above
                // pass it on unchecked.
                Typeface spanTypeface = Objects.requireNonNull(this.banner.titleTypeface);
                builder.setSpan(new TypefaceSpan(spanTypeface, 3), start, builder.length(), 33);
            } else {
                extraText = this.data.getPlace();
            }
            extraLayout.value = VipBannerView.createLayout(extraText, extraPaint, nameMaxWidth, normalAlignment);
        }
        // These heights are fixed multiples of the text sizes, not measured layout heights.
        float nameHeight = unit * 3.5F * 1.25F;
        float detailHeight = unit * 2.3F * 1.5F;
        float extraHeight = 1.9F * unit * 1.8F;
        // Centres the stacked block on halfHeight: name, a 0.3-unit gap, detail, and optionally a
        // 0.4-unit gap plus the extra line. At unit 10 with no extra line the block is 3 + 43.75 +
        // 34.5 = 81.25 tall, so textTop = halfHeight - 40.625.
        float textTop = halfHeight - (0.3F * unit + nameHeight + detailHeight
                + (extraLayout.value != null ? unit * 0.4F + extraHeight : 0.0F)) / 2.0F;
        Paint platePaint = new Paint(1);
        // For "b" the colour is 0, which is fully transparent.
        platePaint.setColor(Intrinsics.areEqual(design, "a") ? -865972 : Intrinsics.areEqual(design, "c") ? -2858 : 0);
        Paint borderPaint;
        // Design "a" has no border. The others get a stroke 0.18 units wide for "b" and 0.15 units
        // wide otherwise.
        if (Intrinsics.areEqual(design, "a")) {
            borderPaint = null;
        } else {
            borderPaint = new Paint(1);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Intrinsics.areEqual(design, "b") ? -2840262 : -2049974);
            borderPaint.setStrokeWidth(this.unit * (Intrinsics.areEqual(design, "b") ? 0.18F : 0.15F));
        }
        // Added last, so it is the final step in items. It receives the cursor holder and the
        // extraLayout holder themselves.
        items.add(new TitleBlockElement(contentRight, nameLayout, this, textTop, nameHeight, vipWidth, vipHeight,
                platePaint, borderPaint, vipLayout, detailLayout, cursor, detailHeight, extraLayout, extraHeight));
    }

    // Draws the layout at x, vertically centered in a box of the given height that starts at top.
    public static void drawLayout(Canvas canvas, StaticLayout layout, float x, float top, float boxHeight) {
        // save and restore confine the translation to this one layout. Example: boxHeight 60,
        // layout height 40 and top 10 give a y offset of 20. A layout taller than the box
        // overflows equally above and below.
        canvas.save();
        canvas.translate(x, (boxHeight - layout.getHeight()) / 2.0F + top);
        layout.draw(canvas);
        canvas.restore();
    }
}
